/*
 * Shows the help and support screen with a back button. Tapping contentText opens WebViewActivity
 * with a contact title and a fixed address in the title and url extras, and it adds
 * FLAG_ACTIVITY_NEW_TASK although this activity starts it.
 */
package com.dalretec.ladder.ui.activity

import android.content.Intent
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.databinding.ActivityHelpSupportBinding
import com.dalretec.ladder.vm.NullViewModel
import com.dalretec.ladder.R
import statusbar.fitStatusBar
import unnamed.onClick

class HelpSupportActivity : BaseActivity<NullViewModel, ActivityHelpSupportBinding>(R.layout.activity_help_support) {
    override fun onViewReady() {
        this.fitStatusBar(binding.titleBar.rootLayout)

        binding.titleBar.titleText.text = getString(R.string.help_support)
        binding.titleBar.backButton.setOnClickListener {
            finish()
        }

        binding.contentText.onClick {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.contact_us))
            intent.putExtra("url", "https://www.app-site.example/")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
        }
    }
}
