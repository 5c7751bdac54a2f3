/*
 * Handles LiveData changes for one of two hosts, chosen by kind. For kind 0 the change only
 * triggers the SDK start and an analytics event, and the value is ignored. For any other kind the
 * value is read as MainFragment's server list.
 */
package com.dalretec.ladder.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalretec.ladder.data.bean.ServerBean
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.ui.fragment.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0 observes for MainActivity, any other kind for MainFragment's server list
class MainObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                    val activity = target as MainActivity
                    // "first_login" is stored as false on every change, so later launches skip the
                    // install report.
                    CacheManager.mmkv.putBoolean("first_login", false)
                    // Runs on the IO dispatcher in the activity's lifecycleScope, so it is
                    // cancelled along with the activity, and the event below is logged without
                    // waiting for it.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        launchSDK(activity)
                    }
                    FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().also {
                        it.putString(FirebaseAnalytics.Param.ITEM_NAME, "launchSDK")
                    })
                }
            else -> {
                    val fragment = target as MainFragment
                    @Suppress("UNCHECKED_CAST")
                    val data = value as List<ServerBean>?
                    if (data != null && fragment.server == null && data.isNotEmpty()) {
                        // Only fills an empty selection from a non-empty list, so later updates
                        // keep whichever server is already chosen.
                        fragment.server = data[0]
                        fragment.refreshServerInfo()
                    }
                }
        }
    }
}
