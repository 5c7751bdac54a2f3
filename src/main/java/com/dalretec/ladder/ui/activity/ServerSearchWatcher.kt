/*
 * Filters the server list screen as the user types. The app-wide server list is narrowed by name,
 * then the favorites list is rebuilt from what the main list now shows, so both follow the same
 * query.
 */
package com.dalretec.ladder.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.local.CacheManager

class ServerSearchWatcher constructor(val activity: ServerListActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { edit ->
            activity.serverAdapter.setList(when {
                // Blank or whitespace-only text shows the full list. Otherwise the match is a
                // case-insensitive substring test, so "ja" matches "Japan 2".
                edit.toString().isBlank() -> {
                    App.appViewModel.serverListLiveData.value
                }
                else -> {
                    App.appViewModel.serverListLiveData.value?.filter { server ->
                        server.name.contains(edit.toString(), true)
                    }?.toList()
                }
            })
            val collectIds = CacheManager.collectLists.map { it.id }
            // Must follow setList above, because it reads serverAdapter.data.
            activity.favorAdapter.setList(activity.serverAdapter.data.filter { server ->
                server.id in collectIds
            })
            activity.binding.emptyHint.isVisible = activity.favorAdapter.data.isNotEmpty()
        }
    }
}
