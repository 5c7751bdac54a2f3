/*
 * Builds query maps and signed header maps, then launches requests through DataRepository inside
 * launchRequest blocks and posts each successful payload to one of four LiveData fields. loadData
 * starts three independent requests, so they may complete in any order, while installEvent sends
 * one report per call. Every signed request computes its own timestamp, nonce and SHA-256 sign, so
 * header maps are never shared between calls.
 */
package com.dalretec.ladder.vm

import androidx.lifecycle.MutableLiveData
import network.RequestUtils
import com.welralia.base.BaseViewModel
import com.welralia.ext.handleRequest
import com.welralia.ext.handleResult
import com.welralia.ext.launchRequest
import com.dalretec.ladder.data.DataRepository
import com.dalretec.ladder.data.bean.NoticeBean
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.bean.VersionBean
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.utils.ChannelUtil

/**
 * Loads version info, the customer-service url and notices, and reports install events. Every
 * result is posted to a LiveData, so observers get only the latest value.
 */
class MainViewModel : BaseViewModel() {
    val versionLiveData = MutableLiveData<VersionBean>()
    val installLiveData = MutableLiveData<Any>()
    val customerLiveData = MutableLiveData<String>()
    val noticeLiveData = MutableLiveData<List<NoticeBean>>()

    override fun loadData() {
        // linkedMapOf keeps insertion order, so iterating prams yields type, appChannel, then
        // version.
        val prams = linkedMapOf<String, String>()
        prams["type"] = "0"
        prams["appChannel"] = "android"
        prams["version"] = ChannelUtil.getVersionName()

        // Signed headers: the sign is computed over "timestamp|nonce|secret"
        val timestamp = "${System.currentTimeMillis()}"
        val nonce = RequestUtils.nonce()
        val sign = RequestUtils.sha256Hex("$timestamp|$nonce|SIGN_SECRET_PLACEHOLDER")

        val heads = linkedMapOf<String, String>()
        heads["X-EXAMPLE-AUTH-TIMESTAMP"] = timestamp
        heads["X-EXAMPLE-AUTH-NONCE"] = nonce
        heads["X-EXAMPLE-AUTH-SIGN"] = sign

        // Only the data field of the response is posted; the second lambda returns true.
        launchRequest {
            DataRepository.checkVersion(prams, heads)
                .handleRequest({
                    versionLiveData.postValue(it.data)
                }, {
                    true
                }, this@MainViewModel)
        }

        launchRequest {
            // This request takes no parameters or signed headers, unlike the other two in
            // loadData.
            DataRepository.getCustomerServiceUrl().handleResult {
                customerLiveData.postValue(it)

            }
        }

        // Identifies the device by the Android id cached in CacheManager.
        val noticeMap = linkedMapOf<String, String>()
        noticeMap["platforms"] = "1"
        noticeMap["deviceNo"] = CacheManager.androidId

        // A fresh timestamp and nonce are taken here instead of reusing the version check's
        // values, so each request carries its own sign.
        val noticeTimestamp = "${System.currentTimeMillis()}"
        val noticeNonce = RequestUtils.nonce()
        val noticeSign = RequestUtils.sha256Hex("$noticeTimestamp|$noticeNonce|SIGN_SECRET_PLACEHOLDER")

        val noticeHead = linkedMapOf<String, String>()
        noticeHead["X-EXAMPLE-AUTH-TIMESTAMP"] = noticeTimestamp
        noticeHead["X-EXAMPLE-AUTH-NONCE"] = noticeNonce
        noticeHead["X-EXAMPLE-AUTH-SIGN"] = noticeSign
        // The notice and install requests declare a JSON content type; the version check sets no
        // Content-Type.
        noticeHead["Content-Type"] = "application/json"
        launchRequest {
            DataRepository.getNoticeList(noticeMap, noticeHead)
                .handleRequest({
                    noticeLiveData.postValue(it.data)
                }, {
                    true
                }, this@MainViewModel)
        }
    }

    /**
     * Independent of loadData: each call signs and sends a new report and posts whatever data it
     * returns to installLiveData.
     */
    fun installEvent(bean: PramBean) {
        val timestamp = "${System.currentTimeMillis()}"
        val nonce = RequestUtils.nonce()
        val sign = RequestUtils.sha256Hex("$timestamp|$nonce|SIGN_SECRET_PLACEHOLDER")
        val heads = linkedMapOf<String, String>()
        heads["X-EXAMPLE-AUTH-TIMESTAMP"] = timestamp
        heads["X-EXAMPLE-AUTH-NONCE"] = nonce
        heads["X-EXAMPLE-AUTH-SIGN"] = sign
        heads["Content-Type"] = "application/json"
        launchRequest {
            DataRepository.reportInstallEvent(bean, heads)
                .handleRequest({
                    installLiveData.postValue(it.data)
                }, {
                    true
                }, this@MainViewModel)
        }
    }
}
