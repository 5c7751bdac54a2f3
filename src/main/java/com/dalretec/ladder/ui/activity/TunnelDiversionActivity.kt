/*
 * Lists apps for per-app tunnel routing and saves which ones are turned off. The all-apps toggle
 * (backButton) and a row click both change isOpen in the adapter and copy it back into
 * viewModel.appList. They then write the apps that are off as JSON under "allowed_apps" in
 * CacheManager.mmkv. The adapter is filled from viewModel.appList when the view is ready, and
 * TunnelSearchWatcher listens to the search input.
 */
package com.dalretec.ladder.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import network.RequestUtils
import com.dalretec.ladder.base.App
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.databinding.ActivityTunnelDiversionBinding
import com.dalretec.ladder.ui.adapter.AppsAdapter
import com.dalretec.ladder.ui.fragment.MainFragment
import com.dalretec.ladder.vm.TunnelDiversionViewModel
import com.dalretec.ladder.R
import listener.BackClickListener
import statusbar.fitStatusBar
import toast.ToastUtils
import unnamed.clickNoRepeat

/**
 * Description: vpn分流隧道设置页
 */
class TunnelDiversionActivity : BaseActivity<TunnelDiversionViewModel, ActivityTunnelDiversionBinding>(R.layout.activity_tunnel_diversion), OnItemChildClickListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val appsAdapter = AppsAdapter().apply { setOnItemChildClickListener(this@TunnelDiversionActivity) }

    override fun onViewReady() {

        fitStatusBar(binding.titleBar.rootLayout)

        binding.titleBar.titleText.text = getString(R.string.Tunnel_diversion)

        // The toggle starts selected only when CacheManager.allowedApps is empty.
        binding.backButton.isSelected = CacheManager.allowedApps.isEmpty()
        binding.titleBar.backButton.setOnClickListener(BackClickListener(this, 2))

        binding.tunnelList.adapter = appsAdapter
        appsAdapter.addData(viewModel.appList)

        binding.searchInput.addTextChangedListener(TunnelSearchWatcher(this))

        binding.backButton.clickNoRepeat {
            it.isSelected = !it.isSelected
            // Every adapter row takes the toggle's new state; appList entries without a matching
            // adapter row keep their old value.
            appsAdapter.data.forEach { appInfo -> appInfo.isOpen = it.isSelected }
            appsAdapter.notifyDataSetChanged()

            // 数据源同步
            viewModel.appList.forEach { appInfo ->
                if (appsAdapter.data.any { app -> app.package_name == appInfo.package_name && app.label == appInfo.label }) {
                    // The match needs both package and label, but the value comes from the first
                    // adapter row with that package name.
                    val matchingApps = appsAdapter.data.filter { app -> app.package_name == appInfo.package_name }
                    appInfo.isOpen = matchingApps[0].isOpen
                }
            }

            // 持久化
            val allowedApps = RequestUtils.toJson(viewModel.appList.filter { appInfo -> !appInfo.isOpen })
            // Only apps whose isOpen is false are serialised, and the whole key is overwritten on
            // each change.
            CacheManager.mmkv.putString("allowed_apps", allowedApps)
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        //① 部分应用内隧道状态切换
        appsAdapter.getItem(position).isOpen = !appsAdapter.getItem(position).isOpen
        view.isSelected = appsAdapter.getItem(position).isOpen

        //② 全部应用内隧道切换同步
        val appsData = appsAdapter.data
        // none is true on an empty list, so the toggle shows as selected when every row is open or
        // when there are no rows.
        val isAllOpen = appsData.none { !it.isOpen }
        binding.backButton.isSelected = isAllOpen

        //③ app关闭状态缓存本地
        if (App.appViewModel.connectState == MainFragment.connectStateConnected) ToastUtils.show(getString(R.string.need_to_reconnect))

        // 数据源同步
        viewModel.appList.forEach {
            if (appsData.any { app -> app.package_name == it.package_name && app.label == it.label }) {
                val matchingApps = appsData.filter { app -> app.package_name == it.package_name }
                it.isOpen = matchingApps[0].isOpen
            }
        }

        // 持久化
        val allowedApps = RequestUtils.toJson(viewModel.appList.filter { !it.isOpen })
        CacheManager.mmkv.putString("allowed_apps", allowedApps)
    }

}
