/*
 * Serves the app's network calls by forwarding each VpnApiService method, wrapped in the inherited
 * apiCall, to one of two Retrofit services built from different base URLs. Calls that return a raw
 * String take no header map and go to the default-address service. Every call that takes a header
 * map and returns ApiResponse goes to the fixed-address service. Both services are created lazily
 * in the companion on first use. The companion itself implements VpnApiService through a
 * repository instance, so callers need no instance of their own.
 */
package com.dalretec.ladder.data

import com.welralia.data.bean.ApiResponse
import com.welralia.http.BaseRepository
import com.welralia.http.RetrofitManager
import com.dalretec.ladder.data.bean.NoticeBean
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.bean.VersionBean
import com.dalretec.ladder.data.http.VpnApiService

class DataRepository : BaseRepository(), VpnApiService {
    /**
     * Uses the default-address service, as do getServiceConfig, getLocalCountry, getDefaultServer,
     * getAccount and getCustomerServiceUrl below.
     */
    override suspend fun getServiceList(map: LinkedHashMap<String, Any>):String {
        return  apiCall { getService().getServiceList(map) }

    }

    override suspend fun getServiceConfig(param: PramBean): String {
        return  apiCall { getService().getServiceConfig(param) }
    }

    /**
     * Uses the fixed-address service with caller-supplied headers, the same route taken by the
     * other report calls, getNoticeList and checkVersion.
     */
    override suspend fun reportConnectBegin(
        bean: PramBean,
        head: LinkedHashMap<String, String>
    ): ApiResponse<Any> {
        return  apiCall { getServiceTag().reportConnectBegin(bean, head) }
    }

    override suspend fun reportConnectEnd(
        bean: PramBean,
        head: LinkedHashMap<String, String>
    ): ApiResponse<Any> {
        return  apiCall { getServiceTag().reportConnectEnd(bean, head) }
    }

    override suspend fun getNoticeList(
        map: LinkedHashMap<String, String>,
        head: LinkedHashMap<String, String>
    ): ApiResponse<List<NoticeBean>> {
        return apiCall { getServiceTag().getNoticeList(map, head) }
    }

    override suspend fun reportConnectResult(
        bean: PramBean,
        head: LinkedHashMap<String, String>
    ): ApiResponse<Any> {
        return  apiCall { getServiceTag().reportConnectResult(bean, head) }

    }

    override suspend fun submitRegionFeedback(
        head: LinkedHashMap<String, String>,
        bean: PramBean
    ): ApiResponse<Any> {
        // Unlike the other calls, submitRegionFeedback takes the header map first, and that order is
        // passed through unchanged.
        return  apiCall { getServiceTag().submitRegionFeedback(head, bean) }
    }

    override suspend fun getLocalCountry(map: LinkedHashMap<String, Any>): String {
        return  apiCall { getService().getLocalCountry(map) }

    }

    override suspend fun getDefaultServer(map: LinkedHashMap<String, Any>): String {
        return  apiCall { getService().getDefaultServer(map) }

    }

    override suspend fun checkVersion(
        map: LinkedHashMap<String, String>,
        head: LinkedHashMap<String, String>
    ): ApiResponse<VersionBean> {
        return  apiCall { getServiceTag().checkVersion(map, head) }
    }

    override suspend fun getAccount(): String {
        return apiCall { getService().getAccount() }

    }

    override suspend fun getCustomerServiceUrl(): String {
        return apiCall { getService().getCustomerServiceUrl() }

    }

    // restApi 上报安装结果
    override suspend fun reportInstallEvent(
        bean: PramBean,
        head: LinkedHashMap<String, String>
    ): ApiResponse<Any> {
        return apiCall { getServiceTag().reportInstallEvent(bean, head) }
    }

    // the companion answers the calls: DataRepository.x() runs x() on a repository
    companion object : VpnApiService by DataRepository() {
        // 默认地址的接口
        private val service: VpnApiService by lazy {
            // This runs only when getService is first called, so initialising the companion, which
            // constructs a DataRepository, does not yet create any Retrofit service.
            RetrofitManager.createApi(RetrofitManager.defaultBaseUrl)
        }
        @JvmName("serviceOf")
        fun getService(): VpnApiService = service

        // 固定地址的接口
        private val serviceTag: VpnApiService by lazy {
            // This is a separate service object from service, built by the same createApi call and
            // differing only in its base URL.
            RetrofitManager.createApi(RetrofitManager.fixedBaseUrl)
        }
        @JvmName("serviceTagOf")
        fun getServiceTag(): VpnApiService = serviceTag
    }

}
