/*
 * Acknowledges submitted feedback by showing the caller's region text in green above a fixed
 * will_add string, with a single button that only closes the dialog.
 */
package com.dalretec.ladder.utils

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalretec.ladder.R
import com.dalretec.ladder.base.ViewBindingDialog
import com.dalretec.ladder.databinding.DialogFeedbackSuccessBinding
import com.dalretec.ladder.ui.activity.ServerListActivity
import unnamed.buildSpannableString
import unnamed.clickNoRepeat

class FeedbackSuccessDialog(
    private val mActivity: ServerListActivity,
    private val regions: String,
) : ViewBindingDialog<DialogFeedbackSuccessBinding>(mActivity, DialogFeedbackSuccessBinding::inflate, R.style.Dialog_Theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither outside taps nor the back key close the dialog, so the confirm button is the
        // only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.attributes = window?.apply {
            attributes?.width = mActivity.dpToPx(300f)
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.attributes

        binding.apply {
            messageText.buildSpannableString {
                // The trailing newline puts the regions on their own line, so regions "A, B" gives
                // a green first line followed by the will_add text.
                addText(regions + "\n") {
                    setColor(ContextCompat.getColor(mActivity, R.color.color_green_1))
                }
                addText(mActivity.getString(R.string.will_add), null)
            }
            confirmButton.clickNoRepeat {
                dismiss()
            }
        }
    }
}
