/*
 * Shows a fixed-width modal dialog that collects a contact value and a message and hands them to
 * the server list screen's view model for sending. Back presses and outside touches do not close
 * it, so the buttons end it; after a send completes, the callback closes the dialog and lets the
 * server list screen show the result.
 */
package com.dalretec.ladder.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import com.dalretec.ladder.R
import com.dalretec.ladder.base.ViewBindingDialog
import com.dalretec.ladder.databinding.DialogFeedbackBinding
import com.dalretec.ladder.utils.dpToPx
import com.dalretec.ladder.utils.showFeedbackSuccess
import toast.ToastUtils
import unnamed.throttleClick

class FeedBackDialog(
    private val activity: Activity,
    private val serverListActivity: ServerListActivity,
) :
    ViewBindingDialog<DialogFeedbackBinding>(activity, DialogFeedbackBinding::inflate, R.style.AppDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.run {
            attributes = this.attributes.apply {
                // 300 dp is converted to pixels for the activity's density, while the height
                // follows the content.
                width = activity.dpToPx(300f)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        binding.apply {
            submitButton.throttleClick {
                // A contact that is empty or only whitespace stops the send with a toast; the
                // content field is not checked and may be empty.
                if (contactInput.text.toString().isBlank()) {
                    ToastUtils.show(activity.getString(R.string.enter_region))
                    return@throttleClick
                }
                // The callback's argument is passed unchanged to showFeedbackSuccess, after the
                // dialog is dismissed.
                serverListActivity.viewModel.sendFeedback(contactInput.text.toString(), contentInput.text.toString()){
                    dismiss()
                    serverListActivity.showFeedbackSuccess(it)
                }
            }
            cancelButton.throttleClick {
                dismiss()
            }
        }
    }
}
