/*
 * Decides where the app goes after launch: MainActivity for a returning user, or the agreement
 * screen on first use. Three paths can make that move: the server list request's callback, the
 * account request's callback, and onPrepare. Each one checks isFinishing first, so once one of
 * them calls finish() the later ones return early. Along the way the screen stores a device
 * identifier under "android_id" and requests the Firebase messaging token.
 */
package com.dalretec.ladder.ui.activity

import android.content.Intent
import channel.ChannelUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.dalretec.ladder.R
import com.dalretec.ladder.base.App
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.databinding.ActivitySplashBinding
import com.dalretec.ladder.vm.SplashViewModel
import java.util.UUID

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(R.layout.activity_splash) {

    override fun observeViewModel() {
        // The observer is given this activity and 1.
        App.appViewModel.serverListLiveData.observe(this, SplashObserver(this, 1))
    }

    override fun onViewReady() {
        // A launch that only brings an existing task to the front closes this splash at once, so
        // the startup flow does not run a second time.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                try {
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }
                } catch (e: Exception) {
                }
            })
        // The identifier is chosen in order: the channel device id, then its fallback, then a
        // fresh random UUID. This means a non-null string is always stored, though the UUID
        // changes on every launch that reaches it.
        CacheManager.mmkv.encode("android_id", ChannelUtils.getDeviceId(App.instance.applicationContext) ?: ChannelUtils.getFallbackDeviceId(App.instance.applicationContext) ?: UUID.randomUUID().toString())
        App.appViewModel.requestServerList{
            if (isFinishing) return@requestServerList // another path has already moved on
            // A false isFirstUse goes to MainActivity; otherwise the agreement screen opens with
            // true.
            if (!viewModel.isFirstUse.get()) {
                MainActivity.Launcher.start(this@SplashActivity)
            } else {
                AgreementActivity.Starter.start(this@SplashActivity, true)
            }
            finish()
        }
        viewModel.getAccount {
            if (isFinishing) return@getAccount
            if (!viewModel.isFirstUse.get()) {
                MainActivity.Launcher.start(this@SplashActivity)
            } else {
                AgreementActivity.Starter.start(this@SplashActivity, true)
            }
            finish()
        }
    }

    override fun onPrepare() {
        if (isFinishing) return
        if (!viewModel.isFirstUse.get()) {
            MainActivity.Launcher.start(this)
        } else {
            // Unlike the two callbacks, this path builds its own intent with NEW_TASK and an
            // isFromSplash extra instead of using AgreementActivity.Starter.
            startActivity(Intent(this, AgreementActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("isFromSplash", true)
            })
        }
        finish()
    }
}
