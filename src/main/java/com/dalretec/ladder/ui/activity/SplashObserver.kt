package com.dalretec.ladder.ui.activity

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dalretec.ladder.ui.fragment.MainFragment

// kind 0: MainActivity, kind 1: SplashActivity, any other kind: MainFragment
class SplashObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Each kind casts the target to its own type; kind 0 also casts the value to String. Pairing a
     * kind with the wrong target (or, for kind 0, value) type throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                    val activity = target as MainActivity
                    val data = value as String?
                    activity.binding.fab.isVisible = !data.isNullOrBlank()
                }
            1 -> {
                    val activity = target as SplashActivity
                    if (activity.isFinishing) return // another path has already moved on
                    Thread.sleep(500)
                    // On first use the agreement screen opens with the isFromSplash extra set to
                    // true.
                    if (!activity.viewModel.isFirstUse.get()) {
                        MainActivity.start(activity)
                    } else {
                        val intent = Intent(activity, AgreementActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("isFromSplash", true)
                        activity.startActivity(intent)
                    }
                    // The splash screen finishes in both branches, so going back never returns to
                    // it.
                    activity.finish()
                }
            else -> {
                    val fragment = target as MainFragment
                    fragment.resumePending = true
                }
        }
    }
}
