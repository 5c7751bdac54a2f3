/*
 * Shows a notice whose title, text, two button labels and button actions all come from a
 * NoticeBean. Each button closes the dialog, then acts on its own type code: 2 copies the info
 * string and shows a toast, 3 or 4 open it as a URI, and any other code just closes.
 */
package com.dalretec.ladder.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.dalretec.ladder.R
import com.dalretec.ladder.base.ViewBindingDialog
import com.dalretec.ladder.data.bean.NoticeBean
import com.dalretec.ladder.databinding.DialogNoticeBinding
import com.dalretec.ladder.ui.activity.MainActivity
import toast.ToastUtils
import unnamed.clickNoRepeat

class NoticeDialog(
    private val mActivity: MainActivity,
    private val notice: NoticeBean
) : ViewBindingDialog<DialogNoticeBinding>(mActivity, DialogNoticeBinding::inflate, R.style.Dialog_Theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.attributes = window?.apply {
            attributes?.width = mActivity.dpToPx(300f)
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.attributes

        binding.apply {
            titleText.text = notice.title
            messageText.text = notice.content
            // The positive button uses the btn2 fields and the left button the btn1 fields, for
            // labels as well as actions.
            positiveButton.text = notice.btn2Text
            leftButton.text = notice.btn1Text
            positiveButton.clickNoRepeat {
                dismiss()
                when (notice.btn2ActType) {
                    2 -> {
                        copyToClipboard(notice.btn2ActInfo)
                        ToastUtils.show("Copy Success!")
                    }

                    3, 4 -> {
                        // The info string is parsed as a URI and handed to whatever activity
                        // handles ACTION_VIEW, so a web address, for example, opens in a browser.
                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notice.btn2ActInfo)))
                    }
                }
            }
            leftButton.clickNoRepeat {
                dismiss()
                when (notice.btn1ActType) {
                    2 -> {
                        copyToClipboard(notice.btn1ActInfo)
                        ToastUtils.show("Copy Success!")
                    }

                    3, 4 -> {
                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notice.btn1ActInfo)))
                    }
                }
            }
            // The image only closes the dialog and takes neither button's action.
            imageView.clickNoRepeat {
                dismiss()
            }
        }
    }

}
