/*
 * Supplies the server list and sends region feedback. loadData uses the cached list unless it is
 * over three hours old or empty; in those cases it asks the shared App.appViewModel to fetch a
 * fresh one. A cached list is pushed into that shared model's serverListLiveData, so observers of
 * that LiveData get the list whichever path is taken. sendFeedback signs a request, sends a
 * PramBean with the stored account, and calls success once the request succeeds.
 */
package com.dalretec.ladder.vm

import network.RequestUtils
import com.welralia.base.BaseViewModel
import com.welralia.ext.handleRequest
import com.welralia.ext.launchRequest
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.DataRepository
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.data.local.getServerListTime

class ServerListViewModel : BaseViewModel() {
    override fun loadData() {
        // Cache counts as stale three hours after getServerListTime (3 * 60 * 60 * 1000 = 10,800,000
        // ms); then the list is fetched again.
        if (System.currentTimeMillis() - CacheManager.mmkv.getServerListTime() > 3 * 60 * 60 * 1000) {
            App.appViewModel.fetchServerList()
        } else {
            val serverLists = CacheManager.getServerLists()
            // An empty or null cache inside the three-hour window still forces a fetch, so
            // observers never get an empty cached list.
            if (serverLists.isNullOrEmpty()) {
                App.appViewModel.fetchServerList()
            } else {
                App.appViewModel.serverListLiveData.postValue(CacheManager.getServerLists())
            }
        }
    }

    fun sendFeedback(
        regions: String,
        email: String,
        success: (String) -> Unit,
    ) {
        // 认证头：签名由 时间戳|随机串|密钥 计算
        val timestamp = System.currentTimeMillis().toString()
        val nonce = RequestUtils.nonce()
        val sign = RequestUtils.sha256Hex("$timestamp|$nonce|YOUR_SIGN_SECRET")
        val headers = linkedMapOf(
            "X-EXAMPLE-AUTH-TIMESTAMP" to timestamp,
            "X-EXAMPLE-AUTH-NONCE" to nonce,
            "X-EXAMPLE-AUTH-SIGN" to sign,
            "Content-Type" to "application/json"
        )
        launchRequest({
            val params = PramBean(
                account = CacheManager.getAccount(),
                appChannel = "android",
                regions = regions,
                email = email.ifBlank { null }
            )
            val response = DataRepository.submitRegionFeedback(headers, params)
            handleRequest(response, {
                // The callback gets the regions string passed in, not data from the response.
                success(regions)
            })
        })
    }
}
