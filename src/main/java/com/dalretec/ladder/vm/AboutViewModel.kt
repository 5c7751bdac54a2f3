/*
 * Shows the app's version name and fetches a version check from the server. loadData copies the
 * version name into an observable field for binding. loadVersion builds the query map and signed
 * headers, runs DataRepository.checkVersion inside launchRequest, and posts the result's data to
 * versionData for observers.
 */
package com.dalretec.ladder.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import network.RequestUtils
import com.welralia.base.BaseViewModel
import com.welralia.ext.handleRequest
import com.welralia.ext.launchRequest
import com.dalretec.ladder.data.DataRepository
import com.dalretec.ladder.data.bean.VersionBean
import com.dalretec.ladder.utils.ChannelUtil

class AboutViewModel : BaseViewModel() {
    val versionName = ObservableField<String>()

    val versionData = MutableLiveData<VersionBean>()

    override fun loadData() {
        versionName.set(ChannelUtil.getVersionName())
    }

    fun loadVersion() {
        val data = linkedMapOf(
            "type" to "0",
            "appChannel" to "android",
            "version" to ChannelUtil.getVersionName()
        )
        // 认证头：签名由 时间戳|随机串|密钥 计算
        val timestamp = System.currentTimeMillis().toString()
        val nonce = RequestUtils.nonce()
        // The timestamp and nonce hashed here are the same values sent as headers below, so each
        // is computed once and reused.
        val sign = RequestUtils.sha256Hex("$timestamp|$nonce|YOUR_SIGN_SECRET")
        val headers = linkedMapOf(
            "X-EXAMPLE-AUTH-TIMESTAMP" to timestamp,
            "X-EXAMPLE-AUTH-NONCE" to nonce,
            "X-EXAMPLE-AUTH-SIGN" to sign
        )
        launchRequest({
            val response = DataRepository.checkVersion(data, headers)
            handleRequest(response, {
                // postValue can be called from any thread, so the result reaches observers
                // whichever thread launchRequest runs this block on.
                versionData.postValue(it.data)
            }, { true })
        })
    }

}
