/*
 * Shows the privacy policy screen and records the user's consent. Starter.start launches it from
 * SplashActivity in a new task with the isFromSplash flag, which decides whether contentGroup is
 * shown. Agreeing initialises app services, sets first_use to false in CacheManager.mmkv and moves
 * on to MainActivity. Declining, like the back button, only finishes.
 */
package com.dalretec.ladder.ui.activity

import android.content.Intent
import android.view.View
import com.dalretec.ladder.base.App
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.databinding.ActivityAgreementBinding
import com.dalretec.ladder.vm.NullViewModel
import com.dalretec.ladder.R
import listeners.IndexedClickListener
import statusbar.fitStatusBar
import unnamed.onClick

class AgreementActivity : BaseActivity<NullViewModel, ActivityAgreementBinding>(R.layout.activity_agreement) {
    companion object Starter {
        fun start(context: SplashActivity, isFromSplash: Boolean) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isFromSplash", isFromSplash)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first use in onViewReady. It defaults to true when the extra is absent, so a launch
     * without it still shows contentGroup.
     */
    private val isFromSplash by lazy {
        intent.getBooleanExtra("isFromSplash", true)
    }

    override fun onViewReady() {
        this.fitStatusBar(binding.titleBar.rootLayout)

        binding.titleBar.titleText.text = getString(R.string.privacy_policy)
        binding.titleBar.backButton.setOnClickListener {
            finish()
        }

        binding.contentGroup.visibility = if (isFromSplash) View.VISIBLE else View.GONE

        binding.linkText.setOnClickListener(PrivacyPolicyClickListener(this))
        binding.bodyText.setOnClickListener(IndexedClickListener(this, 1))

        // Declining leaves first_use unchanged.
        binding.declineButton.onClick {
            finish()
        }

        // Services are initialised and first_use is set to false before MainActivity starts, so later
        // launches see consent as given.
        binding.agreeButton.onClick {
            App.instance.initServices()
            CacheManager.mmkv.putBoolean("first_use", false)
            MainActivity.start(this)

            finish()
        }
    }
}
