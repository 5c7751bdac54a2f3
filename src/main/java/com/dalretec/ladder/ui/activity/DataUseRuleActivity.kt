/*
 * A settings screen for data-use rules that restores five checkboxes, a two-way option and a
 * start/end time pair from MMKV through CacheManager. The checkbox states are kept as a JSON list
 * of booleans under "use_cases", read once per box when the view is ready and written back only in
 * onDestroy. The start time steps through viewModel.hours, and the end time steps through the list
 * returned by viewModel.endTimesFor(start). Whenever the start changes, the end is reset if it is
 * not valid for the new start. The start is saved under "start_times" and the end through
 * CacheManager.setEndTimes.
 */
package com.dalretec.ladder.ui.activity

import android.view.View
import android.widget.CheckBox
import network.RequestUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalretec.ladder.R
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.databinding.ActivityDataRulesBinding
import com.dalretec.ladder.utils.DialogHelper
import com.dalretec.ladder.vm.DataUseRuleViewModel
import statusbar.fitStatusBar
import unnamed.gone
import unnamed.onClick
import unnamed.visible
import toast.ToastUtils

class DataUseRuleActivity : BaseActivity<DataUseRuleViewModel, ActivityDataRulesBinding>(R.layout.activity_data_rules) {
    /**
     * Filled in onViewReady and read in onDestroy, so position i here must match position i of the
     * saved "use_cases" list.
     */
    val checkBoxes = ArrayList<CheckBox>()

    override fun onViewReady() {
        fitStatusBar(binding.titleBar.rootLayout)
        binding.titleBar.titleText.text = getString(R.string.data_rules)
        binding.titleBar.backButton.onClick { onBackPressed() }

        checkBoxes.add(binding.checkBox1)
        checkBoxes.add(binding.checkBox2)
        checkBoxes.add(binding.checkBox3)
        checkBoxes.add(binding.checkBox4)
        checkBoxes.add(binding.checkBox5)

        for (i in 0..< checkBoxes.size) {
            // The saved list is read and parsed again on every pass of the loop, and only element
            // i of it is used for box i.
            val useCasesJson = CacheManager.mmkv.decodeString("use_cases")
            // All use cases are allowed until a saved selection exists
            val useCases: ArrayList<Boolean> = if (!useCasesJson.isNullOrBlank()) {
                Gson().fromJson(useCasesJson, object : TypeToken<ArrayList<Boolean>>() {}.type)
            } else {
                arrayListOf(true, true, true, true, true)
            }
            checkBoxes[i].isChecked = useCases[i]
            // The count is taken after the click has toggled the box. For example, with three
            // boxes checked, unchecking one leaves two, so the clicked view is checked again and
            // the toast is shown.
            checkBoxes[i].onClick {
                val checkedBoxes = ArrayList<CheckBox>()
                for (checkBox in checkBoxes) {
                    if (checkBox.isChecked) {
                        checkedBoxes.add(checkBox)
                    }
                }
                if (checkedBoxes.size < 3) {
                    it.isChecked = true
                    ToastUtils.show("You must allow at least 3 types of companies")
                }
            }
        }

        // Each of the three headers toggles its own row between gone and visible, and sets its
        // arrow to point down when the row is hidden and up when it is shown.
        binding.text1.onClick {
            if (binding.row1.visibility == View.VISIBLE) {
                binding.row1.gone()
                binding.arrowIcon3.setImageResource(R.mipmap.angle_down)
            } else {
                binding.row1.visible()
                binding.arrowIcon3.setImageResource(R.mipmap.angle_up)
            }
        }
        binding.text2.onClick {
            if (binding.row2.visibility == View.VISIBLE) {
                binding.row2.gone()
                binding.arrowIcon6.setImageResource(R.mipmap.angle_down)
            } else {
                binding.row2.visible()
                binding.arrowIcon6.setImageResource(R.mipmap.angle_up)
            }
        }
        binding.text7.onClick {
            if (binding.row3.visibility == View.VISIBLE) {
                binding.row3.gone()
                binding.arrowIcon9.setImageResource(R.mipmap.angle_down)
            } else {
                binding.row3.visible()
                binding.arrowIcon9.setImageResource(R.mipmap.angle_up)
            }
        }
        // Appearance value 2 picks the dark variant of the selected-state image. Which of the two
        // icons looks chosen then depends only on isSelected.
        binding.arrowIcon4.setImageResource(if (CacheManager.appearance == 2) R.drawable.checkbox_selected_dark else R.drawable.checkbox_selected)
        binding.arrowIcon5.setImageResource(if (CacheManager.appearance == 2) R.drawable.checkbox_selected_dark else R.drawable.checkbox_selected)
        // MMKV returns 0 for a missing int key, so the first option shows as selected until the
        // second one is picked.
        binding.arrowIcon4.isSelected = CacheManager.mmkv.decodeInt("use_bright") == 0
        binding.arrowIcon5.isSelected = CacheManager.mmkv.decodeInt("use_bright") == 1
        // The two options are kept exclusive by setting both isSelected flags on every click, and
        // the choice is saved at once as 0 or 1.
        binding.text4.onClick {
            binding.arrowIcon4.setImageResource(if (CacheManager.appearance == 2) R.drawable.checkbox_selected_dark else R.drawable.checkbox_selected)
            binding.arrowIcon4.isSelected = true
            binding.arrowIcon5.isSelected = false
            CacheManager.mmkv.putInt("use_bright", 0)
        }
        binding.text5.onClick {
            binding.arrowIcon5.setImageResource(if (CacheManager.appearance == 2) R.drawable.checkbox_selected_dark else R.drawable.checkbox_selected)
            binding.arrowIcon4.isSelected = false
            binding.arrowIcon5.isSelected = true
            CacheManager.mmkv.putInt("use_bright", 1)
        }
        // "10:00" and "16:00" are used when no start or end time has been stored yet.
        binding.text6.text = CacheManager.mmkv.decodeString("start_times", "10:00")!!
        binding.text3.text = CacheManager.mmkv.decodeString("end_times", "16:00")!!
        binding.text6.onClick {
            // When the end is not in the new start's list, this dialog falls back to the list's
            // first entry, index 0.
            DialogHelper.showSelectTimeDialog(this@DataUseRuleActivity, viewModel.hours, binding.text6.text.toString()) {
                binding.text6.text = it
                if (!viewModel.endTimesFor(it).contains(binding.text3.text.toString())) {
                    binding.text3.text = viewModel.endTimesFor(it)[0]
                }
                CacheManager.mmkv.putString("start_times", binding.text6.text.toString())
                CacheManager.setEndTimes(binding.text3.text.toString())
            }
        }
        binding.text3.onClick {
            DialogHelper.showSelectTimeDialog(this@DataUseRuleActivity, viewModel.endTimesFor(binding.text6.text.toString()), binding.text3.text.toString()) {
                binding.text3.text = it
                CacheManager.setEndTimes(binding.text3.text.toString())
            }
        }
        // Steps the start one hour forward and wraps from index 23 back to index 0. If the shown
        // text is not in hours, indexOf returns -1 and the result is hours[0]. An end that is no
        // longer valid falls back to index 5 of the new list, not index 0.
        binding.arrowIcon8.onClick {
            var index = viewModel.hours.indexOf(binding.text6.text.toString())
            binding.text6.text = if (
                index == 23) {
                viewModel.hours[0]
            } else {
                viewModel.hours[index + 1]
            }
            if (!viewModel.endTimesFor(binding.text6.text.toString()).contains(binding.text3.text.toString())) {
                binding.text3.text = viewModel.endTimesFor(binding.text6.text.toString())[5]
            }
            CacheManager.mmkv.putString("start_times", binding.text6.text.toString())
            CacheManager.setEndTimes(binding.text3.text.toString())
        }
        // Steps the start one hour back, wrapping from index 0 to index 23, with the same end-time
        // reset to index 5.
        binding.arrowIcon7.onClick {
            var index = viewModel.hours.indexOf(binding.text6.text.toString())
            binding.text6.text = if (
                index == 0) {
                viewModel.hours[23]
            } else {
                viewModel.hours[index - 1]
            }
            if (!viewModel.endTimesFor(binding.text6.text.toString()).contains(binding.text3.text.toString())) {
                binding.text3.text = viewModel.endTimesFor(binding.text6.text.toString())[5]
            }
            CacheManager.mmkv.putString("start_times", binding.text6.text.toString())
            CacheManager.setEndTimes(binding.text3.text.toString())
        }
        // Steps the end forward through the six entries for the current start, wrapping from index
        // 5 to index 0.
        binding.arrowIcon2.onClick {
            var index = viewModel.endTimesFor(binding.text6.text.toString()).indexOf(binding.text3.text.toString())
            binding.text3.text = if (
                index == 5) {
                viewModel.endTimesFor(binding.text6.text.toString())[0]
            } else {
                viewModel.endTimesFor(binding.text6.text.toString())[index + 1]
            }
            CacheManager.setEndTimes(binding.text3.text.toString())
        }
        // Steps the end backward, wrapping from index 0 to index 5. The start time is left
        // unchanged.
        binding.arrowIcon1.onClick {
            var index = viewModel.endTimesFor(binding.text6.text.toString()).indexOf(binding.text3.text.toString())
            binding.text3.text = if (
                index == 0) {
                viewModel.endTimesFor(binding.text6.text.toString())[5]
            } else {
                viewModel.endTimesFor(binding.text6.text.toString())[index - 1]
            }
            CacheManager.setEndTimes(binding.text3.text.toString())
        }
    }

    /**
     * This is the only place the checkbox states are saved, so the screen must be destroyed for
     * changes to be kept. For example, boxes 2 and 5 unchecked are stored as
     * [true,false,true,true,false], which the loop in onViewReady reads back by position.
     */
    override fun onDestroy() {
        val checks = ArrayList<Boolean>()
        for (box in checkBoxes) {
            checks.add(box.isChecked)
        }
        CacheManager.mmkv.putString("use_cases", RequestUtils.toJson(checks))
        super.onDestroy()
    }
}
