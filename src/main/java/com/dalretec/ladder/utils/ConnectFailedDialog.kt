/*
 * Offers choices after a failed connection. Its message joins two plain strings around a green
 * bracketed phrase, and three of its four buttons close the dialog, then run the matching callback
 * passed in by the caller.
 */
package com.dalretec.ladder.utils

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalretec.ladder.R
import com.dalretec.ladder.base.ViewBindingDialog
import com.dalretec.ladder.databinding.DialogConnectRetryBinding
import unnamed.buildSpannableString
import unnamed.clickNoRepeat

class ConnectFailedDialog(
    private val mActivity: Context,
    private val onSelect: () -> Unit,
    private val onFast: () -> Unit,
    private val onRetry: () -> Unit
) : ViewBindingDialog<DialogConnectRetryBinding>(mActivity, DialogConnectRetryBinding::inflate, R.style.Dialog_Theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside taps are ignored, so one of the four buttons must be used to
        // leave.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.attributes = window?.apply {
            attributes?.width = mActivity.dpToPx(300f)
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.attributes

        binding.apply {
            // Text is joined in call order: connect_msg1, then the bracketed desc2 phrase, then
            // connect_msg2. Only the middle part gets a styling block.
            messageText.buildSpannableString {
                addText(mActivity.getString(R.string.connect_msg1), null)
                addText("【${mActivity.getString(R.string.text_gon_connection_retry_desc2)}】") {
                    setColor(ContextCompat.getColor(mActivity, R.color.color_green_1))
                }
                addText(mActivity.getString(R.string.connect_msg2), null)
            }
            changeCountryButton.clickNoRepeat {
                dismiss()
                onSelect()
            }
            fastConnectButton.clickNoRepeat {
                dismiss()
                onFast()
            }
            retryButton.clickNoRepeat {
                dismiss()
                onRetry()
            }
            // Cancel only closes the dialog and runs no callback.
            cancelButton.clickNoRepeat {
                dismiss()
            }
        }
    }
}
