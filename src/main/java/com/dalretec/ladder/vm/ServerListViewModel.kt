package com.dalretec.ladder.vm

import network.RequestUtils
import com.welralia.base.BaseViewModel
import com.welralia.ext.handleRequest
import com.welralia.ext.launchRequest
import com.dalretec.ladder.base.App
import com.dalretec.ladder.base.AppViewModel
import com.dalretec.ladder.data.DataRepository
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.data.local.getEndTimes

class ServerListViewModel : BaseViewModel() {
    override fun loadData() {
        // Cache counts as stale three hours after getEndTimes (3 * 60 * 60 * 1000 = 10,800,000
        // ms); then the list is fetched again.
        if (System.currentTimeMillis() - CacheManager.getMmkv().getEndTimes() > 3 * 60 * 60 * 1000) {
            AppViewModel.fetchServerList(App.getAppViewModel())
        } else {
            val serverLists = CacheManager.getServerLists()
            // A fresh but missing or empty cache still triggers a fetch, so an empty list is not
            // posted from cache.
            if (serverLists.isNullOrEmpty()) {
                AppViewModel.fetchServerList(App.getAppViewModel())
            } else {
                App.getAppViewModel().serverListLiveData.postValue(CacheManager.getServerLists())
            }
        }
    }

    /** [feedBack] with the contact as the regions asked for and the content as the e-mail. */
    fun sendFeedback(contact: String, content: String, success: (String) -> Unit) =
        feedBack(contact, content, success)

    fun feedBack(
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
                // success receives the regions passed in, not anything from the response.
                success(regions)
            })
        })
    }
}
