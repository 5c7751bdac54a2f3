package com.dalretec.ladder.data

import com.welralia.data.bean.ApiResponse
import com.welralia.http.BaseRepository
import com.welralia.http.RetrofitManager
import com.dalretec.ladder.data.bean.NoticeBean
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.bean.VersionBean
import com.dalretec.ladder.data.http.VpnApiService

/**
 * Each override forwards to one of the two companion services: calls returning a raw String use
 * the default address, and calls returning ApiResponse use the fixed one.
 */
class DataRepository : BaseRepository(), VpnApiService {
    override suspend fun getServerList(map: LinkedHashMap<String, Any>):String {
        return  apiCall { getService().getServerList(map) }

    }

    override suspend fun getConfig(p: PramBean): String {
        return  apiCall { getService().getConfig(p) }
    }

    override suspend fun connectStart(
        p: PramBean,
        head: LinkedHashMap<String, String>
    ): ApiResponse<Any> {
        return  apiCall { getServiceTag().connectStart(p, head) }
    }

    override suspend fun connectEnd(
        p: PramBean,
        head: LinkedHashMap<String, String>
    ): ApiResponse<Any> {
        return  apiCall { getServiceTag().connectEnd(p, head) }
    }

    override suspend fun getNotice(
        map: LinkedHashMap<String, String>,
        head: LinkedHashMap<String, String>
    ): ApiResponse<List<NoticeBean>> {
        return apiCall { getServiceTag().getNotice(map, head) }
    }

    override suspend fun connectResult(
        p: PramBean,
        head: LinkedHashMap<String, String>
    ): ApiResponse<Any> {
        return  apiCall { getServiceTag().connectResult(p, head) }

    }

    override suspend fun feedBack(
        head: LinkedHashMap<String, String>,
        p: PramBean
    ): ApiResponse<Any> {
        // Unlike the other calls, feedBack takes the header map first, and that order is passed
        // through unchanged.
        return  apiCall { getServiceTag().feedBack(head, p) }
    }

    override suspend fun getLocalCountry(map: LinkedHashMap<String, Any>): String {
        return  apiCall { getService().getLocalCountry(map) }

    }

    override suspend fun getDefaultServer(map: LinkedHashMap<String, Any>): String {
        return  apiCall { getService().getDefaultServer(map) }

    }

    override suspend fun getVersion(
        map: LinkedHashMap<String, String>,
        head: LinkedHashMap<String, String>
    ): ApiResponse<VersionBean> {
        return  apiCall { getServiceTag().getVersion(map, head) }
    }

    override suspend fun getAccount(): String {
        return apiCall { getService().getAccount() }

    }

    override suspend fun getCustomer(): String {
        return apiCall { getService().getCustomer() }

    }

    // restApi 上报安装结果
    override suspend fun install(
        p: PramBean,
        head: LinkedHashMap<String, String>
    ): ApiResponse<Any> {
        return apiCall { getServiceTag().install(p, head) }
    }

    companion object {
        val instance = DataRepository()
        // 默认地址的接口
        private val service: VpnApiService by lazy {
            // The base URL is read once, on the first getService call, and the lazy instance is
            // reused after that, so a later change to defaultBaseUrl does not reach this service.
            RetrofitManager.createApi(RetrofitManager.defaultBaseUrl) as VpnApiService
        }
        fun getService(): VpnApiService = service

        // 固定地址的接口
        private val serviceTag: VpnApiService by lazy {
            // Built on first use and shared by every call that sends a header map.
            RetrofitManager.createApi("https://backend.example/") as VpnApiService
        }
        fun getServiceTag(): VpnApiService = serviceTag
    }

}
