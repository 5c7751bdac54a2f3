/*
 * Lets the user pick a server from two lists and returns the pick to the calling screen. List data
 * arrives through DispatchingObserver, which is registered on the app-wide server list LiveData,
 * and the add button asks the app view model to fetch that list again. Taps on either list reach
 * one onItemClick, which logs an analytics selection event and finishes with the tapped item as
 * the result. ServerSearchWatcher watches the search field, and the save button opens the feedback
 * dialog.
 */
package com.dalretec.ladder.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalretec.ladder.R
import com.dalretec.ladder.base.App
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.databinding.ActivityServerListBinding
import com.dalretec.ladder.ui.adapter.ServerAdapter
import com.dalretec.ladder.vm.ServerListViewModel
import statusbar.fitStatusBar
import unnamed.gone
import unnamed.throttleClick

class ServerListActivity : BaseActivity<ServerListViewModel, ActivityServerListBinding>(R.layout.activity_server_list),
    OnItemClickListener, TextView.OnEditorActionListener {

    // 专线
    val serverAdapter by lazy {
        // Each adapter is created on first access, which is in onViewReady. Both register this
        // activity as their click listener, so onItemClick tells them apart by identity.
        ServerAdapter().apply {
            setOnItemClickListener(this@ServerListActivity)
        }
    }

    // 常用专线
    val favorAdapter by lazy {
        ServerAdapter().apply {
            setOnItemClickListener(this@ServerListActivity)
        }
    }

    override fun observeViewModel() {
        // The observer is bound to this activity's lifecycle and is given this activity and 1.
        App.appViewModel.serverListLiveData.observe(this, DispatchingObserver(this, 1))
    }

    override fun onViewReady() {
        fitStatusBar(binding.titleBar.rootLayout)
        binding.titleBar.titleText.text = getString(R.string.server_list)
        binding.searchInput.setOnEditorActionListener(this)
        binding.titleBar.backButton.throttleClick {
            onBackPressed()
        }
        binding.addButton.throttleClick {
            // INVISIBLE keeps the lists' space in the layout while the new fetch runs. The safe
            // call is there because the binding field is nullable, as view binding makes it when
            // the view is not in every layout variant.
            binding.scrollView?.visibility = View.INVISIBLE
            App.appViewModel.fetchServerList()
        }
        // serverAdapter feeds selectedList and favorAdapter feeds serverList. onItemClick goes by
        // these adapter instances, not by the views.
        binding.selectedList.adapter = serverAdapter
        binding.serverList.adapter = favorAdapter
        // The empty hint and the footer start hidden each time the screen is set up.
        binding.emptyHint.gone()
        binding.footerText.gone()
        binding.searchInput.addTextChangedListener(ServerSearchWatcher(this))
        binding.saveButton.throttleClick {
            // The dialog gets this activity twice: once as its window context and once as the
            // owner of the view model that sends the feedback.
            FeedBackDialog(this, this).show()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both lists share this listener, so the adapter's identity decides which list the position
        // belongs to. An adapter that matches neither list does nothing.
        if (adapter == serverAdapter) {
            val bundleEvent = Bundle()
            // The position comes from the tapped adapter, so it indexes that adapter's own data.
            bundleEvent.putString(FirebaseAnalytics.Param.ITEM_ID, serverAdapter.getItem(position).id)
            bundleEvent.putString(FirebaseAnalytics.Param.ITEM_NAME, serverAdapter.getItem(position).name)
            bundleEvent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "server_list")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundleEvent)
            // The chosen server goes back to the caller under the "server" extra with RESULT_OK.
            setResult(RESULT_OK,
                Intent().putExtra("server", serverAdapter.getItem(position)))
            finish()
        } else if (adapter == favorAdapter) {
            val bundleEvent = Bundle()
            bundleEvent.putString(FirebaseAnalytics.Param.ITEM_ID, favorAdapter.getItem(position).id)
            bundleEvent.putString(FirebaseAnalytics.Param.ITEM_NAME, favorAdapter.getItem(position).name)
            bundleEvent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "server_list")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundleEvent)
            setResult(RESULT_OK,
                Intent().putExtra("server", favorAdapter.getItem(position)))
            finish()
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The done or enter key drops focus and closes the keyboard. Returning false leaves the
        // action unconsumed, so default handling still runs.
        binding.searchInput.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.searchInput.windowToken, 0)
        return false
    }
}
