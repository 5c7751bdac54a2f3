/*
 * A confirmation dialog with one message and two buttons whose labels and actions come from the
 * caller. It can only be closed through those buttons, and each button closes it before running
 * its own callback.
 */
package com.dalretec.ladder.utils

import android.os.Bundle
import android.view.ViewGroup
import com.dalretec.ladder.R
import com.dalretec.ladder.base.ViewBindingDialog
import com.dalretec.ladder.databinding.DialogCommonBinding
import com.dalretec.ladder.ui.activity.AboutActivity
import unnamed.clickNoRepeat

class CommonDialog(
    private val mActivity: AboutActivity,
    private val title: String,
    private val yesText: String,
    private val noText: String,
    private val onYes: () -> Unit,
    private val onNo: () -> Unit
) : ViewBindingDialog<DialogCommonBinding>(mActivity, DialogCommonBinding::inflate, R.style.Dialog_Theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Changes the window's layout params in place, then assigns them back, because the window
        // applies new attributes on that assignment. With no window, nothing is changed.
        window?.attributes = window?.apply {
            attributes?.width = mActivity.dpToPx(300f)
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.attributes

        binding.apply {
            messageText.text = title
            positiveButton.text = yesText
            negativeButton.text = noText
            positiveButton.clickNoRepeat {
                dismiss()
                onYes()
            }
            negativeButton.clickNoRepeat {
                dismiss()
                onNo()
            }
        }
    }
}
