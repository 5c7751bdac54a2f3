/*
 * Routes LiveData emissions to one of three screens, and every branch casts the value and drops
 * null. The about branch hands a version to CheckUpdateUtil. The server-list branch splits, sorts
 * and fills the server and favorite adapters. The main branch adopts a server only while
 * CacheManager.mmkv holds none.
 */
package com.dalretec.ladder.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.bean.ServerBean
import com.dalretec.ladder.data.bean.VersionBean
import com.dalretec.ladder.data.http.CheckUpdateUtil
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.data.local.getServer
import com.dalretec.ladder.data.local.putServer
import com.dalretec.ladder.ui.fragment.MainFragment
import app.anr.SortComparator
import unnamed.visible

/**
 * One observer serves three screens, and type decides both casts. 0 is AboutActivity with a
 * VersionBean, 1 is ServerListActivity with a server list, and any other value is MainFragment
 * with a ServerBean. A target or value of the wrong class throws ClassCastException.
 */
class DispatchingObserver(private val target: Any, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (type) {

            0 -> {
                (target as AboutActivity).run {
                    val versionBean = value as VersionBean?
                    if (versionBean != null) CheckUpdateUtil(this, true).checkVersion(versionBean)
                }
            }

            1 -> {
                (target as ServerListActivity).run {

                    @Suppress("UNCHECKED_CAST")
                    val serverList = value as List<ServerBean>?

                    if (serverList != null) {

                        binding.scrollView.visible()

                        val selectedServerList = ArrayList(serverList.filter { it.Isnew == "4" }) //选中的分组服务器
                        val unSelectedServerList = ArrayList(serverList.filter { it.Isnew != "4" })//未选中的分组服务器

                        selectedServerList.sortWith(SortComparator(1))
                        unSelectedServerList.sortWith(ServerNameComparator())

                        // setList replaces any earlier rows and addData appends, so each emission
                        // rebuilds the list with the Isnew "4" group, ordered by
                        // SortComparator(1), above the rest, ordered by ServerNameComparator.
                        serverAdapter.setList(selectedServerList)//选中的服务器顶部展示
                        serverAdapter.addData(unSelectedServerList)//未选中的服务器集合

                        val selectedServer = App.appViewModel.selectedServer.value

                        //非选中情况下，第一次加载需要将选中的服务器展示在头部
                        if (selectedServer != null && !serverAdapter.data.contains(selectedServer)) {
                            // If the current selection is absent from this list by ServerBean
                            // equality, it is pushed to the head so it stays visible. When it is
                            // then the only row, a full refresh follows the insert notice.
                            serverAdapter.data.add(0, selectedServer)
                            serverAdapter.notifyItemInserted(0)
                            //只有一个时刷新状态
                            if (serverAdapter.data.size == 1) serverAdapter.notifyDataSetChanged()
                        }

                        //收藏的服务器展示(在全部服务器中的收藏数据)
                        val dataList = ArrayList<ServerBean>()
                        // Favorites follow the order of CacheManager.collectLists. A cached entry
                        // whose id is not in this emission is dropped, and every server sharing
                        // its id is added, so duplicate ids give several rows.
                        val originalList = CacheManager.collectLists
                        originalList.forEach {
                            if (serverList.any { serverBeanItem -> serverBeanItem.id == it.id }) {
                                val collectServer = serverList.filter { serverBeanItem -> serverBeanItem.id == it.id }
                                dataList.addAll(collectServer)
                            }
                        }
                        favorAdapter.setList(dataList)

                        // The footer and add button hide when the emission is an empty list.
                        binding.footerText.visibility = if (serverList.isEmpty()) View.GONE else View.VISIBLE
                        binding.addButton.visibility = if (serverList.isEmpty()) View.GONE else View.VISIBLE
                        binding.emptyHint.visibility = if (favorAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            else -> {
                (target as MainFragment).run {
                    val serverBean = value as ServerBean?
                    if (serverBean != null && CacheManager.mmkv.getServer() == null) {
                        // server is set before refreshServerInfo so the refresh reads the new
                        // value. Storing it afterwards makes later emissions skip this branch for
                        // as long as a stored server exists.
                        this.server = serverBean
                        refreshServerInfo()
                        CacheManager.mmkv.putServer(serverBean)
                    }
                }
            }

        }
    }

}
