/*
 * Declares the Retrofit endpoints the app calls, each as a suspend function that must be called
 * from a coroutine. Calls under the jfy-vpn-service-openapi path return an ApiResponse wrapper and
 * take a header map built by the caller, while the other calls return the raw response body as a
 * String for the caller to parse. Event reports and region feedback post a PramBean body. Query
 * and header maps are LinkedHashMap, so Retrofit emits entries in the order the caller inserted
 * them.
 */
package com.dalretec.ladder.data.http

import com.welralia.data.bean.ApiResponse
import com.dalretec.ladder.data.bean.NoticeBean
import com.dalretec.ladder.data.bean.PramBean
import com.dalretec.ladder.data.bean.VersionBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface VpnApiService {

    /**
     * Takes no parameters, so the response depends only on the base URL and any interceptors the
     * client adds.
     */
    @GET("eiruqqeerr")
    suspend fun getAccount(): String

    @GET("sdfeeqqdd")
    suspend fun getCustomerServiceUrl(): String

    /**
     * 检查应用版本
     */
    @GET("jfy-vpn-service-openapi/app_version/check_version")
    suspend fun checkVersion(
        @QueryMap params: LinkedHashMap<String, String>,
        @HeaderMap headers: LinkedHashMap<String, String>
    ): ApiResponse<VersionBean>

    /**
     * 获取应用公告列表
     */
    @GET("jfy-vpn-service-openapi/app_notice/get_list")
    suspend fun getNoticeList(
        @QueryMap params: LinkedHashMap<String, String>,
        @HeaderMap headers: LinkedHashMap<String, String>
    ): ApiResponse<List<NoticeBean>>

    /**
     * 地区反馈接口
     */
    @POST("jfy-vpn-service-openapi/region_feedback/feedback")
    suspend fun submitRegionFeedback(
        @HeaderMap headers: LinkedHashMap<String, String>,
        @Body bean: PramBean
    ): ApiResponse<Any>

    /**
     * 安装事件上报
     */
    @POST("jfy-vpn-service-openapi/vpn_user_login_event/install_event")
    suspend fun reportInstallEvent(
        @Body bean: PramBean,
        @HeaderMap headers: LinkedHashMap<String, String>
    ): ApiResponse<Any>

    @POST("derdadf32")
    suspend fun getDefaultServer(@QueryMap params: LinkedHashMap<String, Any>): String

    /**
     * Map values are typed Any and are turned into query strings by Retrofit's string conversion.
     */
    @GET("GetServiceListeny")
    suspend fun getServiceList(@QueryMap params: LinkedHashMap<String, Any>): String

    /**
     * Unlike the other raw-String calls, this one sends its parameters as a serialized PramBean
     * body.
     */
    @POST("GetServiceConfeny")
    suspend fun getServiceConfig(@Body param: PramBean): String

    @GET("ieurrmf")
    suspend fun getLocalCountry(@QueryMap params: LinkedHashMap<String, Any>): String

    /**
     * 上报连接开始事件
     */
    @POST("jfy-vpn-service-openapi/vpn_user_connect_event/connect_begin_event")
    suspend fun reportConnectBegin(
        @Body bean: PramBean,
        @HeaderMap headers: LinkedHashMap<String, String>
    ): ApiResponse<Any>

    /**
     * 上报连接结果事件
     */
    @POST("jfy-vpn-service-openapi/vpn_user_connect_event/connect_result_event")
    suspend fun reportConnectResult(
        @Body bean: PramBean,
        @HeaderMap headers: LinkedHashMap<String, String>
    ): ApiResponse<Any>

    /**
     * 上报连接结束事件
     */
    @POST("jfy-vpn-service-openapi/vpn_user_connect_event/connect_end_event")
    suspend fun reportConnectEnd(
        @Body bean: PramBean,
        @HeaderMap headers: LinkedHashMap<String, String>
    ): ApiResponse<Any>
}
