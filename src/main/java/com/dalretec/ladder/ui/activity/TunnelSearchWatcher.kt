/*
 * Filters the tunnel diversion app list by label as the user types. It restores each shown app's
 * on/off state from the cached allowed apps, then marks the back button selected when all shown
 * apps are on.
 */
package com.dalretec.ladder.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.dalretec.ladder.data.local.CacheManager

class TunnelSearchWatcher constructor(val activity: TunnelDiversionActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { edit ->
            val list = when {
                edit.toString().isBlank() -> {
                    activity.viewModel.appList
                }
                else -> {
                    activity.viewModel.appList.filter { app ->
                        app.label?.contains(edit.toString(), ignoreCase = true) ?: false
                    }
                }
            }
            list.forEach { bean ->
                if (CacheManager.allowedApps.any { it.package_name==bean.package_name && it.label==bean.label }) {
                    // This writes into the beans held by viewModel.appList, so the restored state
                    // carries over to later queries.
                    bean.isOpen= CacheManager.allowedApps.filter { it.package_name==bean.package_name }[0].isOpen
                }
            }
            activity.appsAdapter.setList(list)
            // An empty list counts as all on, so the button ends up selected.
            activity.binding.backButton.isSelected=!(activity.appsAdapter.data.any { bean->!bean.isOpen })
        }
    }
}
