/*
 * Shows the privacy policy screen. onViewReady fits the title bar under the status bar, sets its
 * title and back icon, styles titleText and shapeText, and makes the back button call
 * onBackPressed.
 */
package com.dalretec.ladder.ui.activity

import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.databinding.ActivityPolicyBinding
import com.dalretec.ladder.vm.NullViewModel
import com.dalretec.ladder.R
import statusbar.fitStatusBar
import unnamed.applyTextStyle
import unnamed.makeBackIcon
import unnamed.setOnClick

class PolicyActivity : BaseActivity<NullViewModel, ActivityPolicyBinding>(R.layout.activity_policy) {

    override fun onViewReady() = with(binding){
        fitStatusBar(titleBar.rootLayout)
        titleBar.titleText.text = getString(R.string.privacy_policy)
        titleBar.backButton.makeBackIcon()
        titleText.applyTextStyle()
        shapeText.applyTextStyle()
        titleBar.backButton.setOnClick {
            onBackPressed()
        }
    }
}
