/*
 * Lets the user pick one string from a list on a scrolling picker, starting at the caller's
 * current choice, and returns the pick through a listener when they confirm.
 */
package com.dalretec.ladder.utils

import android.os.Bundle
import android.view.ViewGroup
import com.dalretec.ladder.R
import com.dalretec.ladder.base.ViewBindingDialog
import com.dalretec.ladder.databinding.DialogSelectTimeBinding
import com.dalretec.ladder.ui.activity.DataUseRuleActivity
import unnamed.clickNoRepeat

class SelectTimeDialog(
    private val mActivity: DataUseRuleActivity,
    private val dataList: ArrayList<String>,
    private val selectedTime: String,
    private val listener: (String) -> Unit
) : ViewBindingDialog<DialogSelectTimeBinding>(mActivity, DialogSelectTimeBinding::inflate, R.style.Dialog_Theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes = window?.apply {
            attributes?.width = mActivity.dpToPx(300f)
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.attributes
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.apply {
            timePicker.setDataList(dataList)
            // Starts the picker at the position of selectedTime: for the list ["1","7","30"] and
            // "7", that is index 1.
            timePicker.smoothScrollToIndex(dataList.indexOf(selectedTime))
            confirmButton.clickNoRepeat {
                dismiss()
                // Reads the picker's index at the moment of the tap, so the listener gets the
                // entry current at that time, which need not be selectedTime.
                listener.invoke(dataList[timePicker.curIndex])
            }
        }
    }
}
