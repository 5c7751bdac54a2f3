package com.dalretec.ladder.data.local

import channel.ChannelUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.bean.AppInfoBean
import com.dalretec.ladder.data.bean.ServerBean
import com.tencent.mmkv.MMKV
import unnamed.unwrap
import java.util.UUID

/**
 * Process-wide holder. The MMKV instance is created on first use and then reused.
 */
object CacheManager {

    private val mmkvLazy by lazy {
        MMKV.defaultMMKV()
    }

    @JvmName("mmkvOf")
    fun getMmkv(): MMKV = mmkvLazy

    // the stored values as properties, the form most callers use
    val mmkv: MMKV get() = mmkvLazy
    val androidId: String get() = getAndroidId()
    val appearance: Int get() = getAppearance()
    val collectLists: ArrayList<ServerBean> get() = getCollectLists()
    val allowedApps: ArrayList<AppInfoBean> get() = getAllowedApps()

    /** Key of the time (ms) the server list was last fetched and stored. */
    const val SERVER_LIST_TIME = "server_list_time"

    fun getAccount(): String? =
        getMmkv().decodeString("account")

    /** 获取安卓唯一标识符 */
    @JvmName("androidIdOf")
    fun getAndroidId(): String {
        // The fallback tries the primary id, then the secondary id, and finally a new random UUID,
        // which is stored so later calls return the same id.
        val androidId = getMmkv().decodeString("android_id") ?: ChannelUtils.getDeviceId(App.instance.applicationContext) ?: ChannelUtils.getFallbackDeviceId(App.instance.applicationContext) ?: UUID.randomUUID().toString().also { getMmkv().encode("android_id", it) }
        return androidId.toString()
    }

    @JvmName("appearanceOf")
    fun getAppearance(): Int = getMmkv().decodeInt("appearance")

    fun setEndTimes(endTimes: String) {
        getMmkv().encode("end_times", endTimes)
    }

    @JvmName("collectListsOf")
    fun getCollectLists(): ArrayList<ServerBean> {
        val collectJson = getMmkv().decodeString("collect_lists")
        // Null or blank JSON yields an empty list, because Gson would return null for empty input.
        if (collectJson.isNullOrBlank()) return arrayListOf()
        return Gson().fromJson(
            collectJson,
            object : TypeToken<ArrayList<ServerBean>>() {}.type
        )
    }

    @JvmName("allowedAppsOf")
    fun getAllowedApps(): ArrayList<AppInfoBean> {
        val appsJson = getMmkv().decodeString("allowed_apps")
        if (appsJson.isNullOrBlank()) return arrayListOf()
        return Gson().fromJson(
            appsJson,
            object : TypeToken<ArrayList<AppInfoBean>>() {}.type
        )
    }

    fun getServerLists(): ArrayList<ServerBean> {
        val serverList = getMmkv().decodeString("server_lists")
        if (serverList.isNullOrBlank()) return arrayListOf()
        // Only the server list text goes through unwrap() before parsing.
        return Gson().fromJson(
            serverList.unwrap(),
            object : TypeToken<ArrayList<ServerBean>>() {}.type
        )
    }
}

/** The chosen server, kept across launches. */
fun MMKV.getServer(): ServerBean? = decodeParcelable("server", ServerBean::class.java)

fun MMKV.putServer(server: ServerBean?) {
    if (server == null) removeValueForKey("server") else encode("server", server)
}

fun MMKV.saveServer(server: ServerBean?) = putServer(server)

/** The time (ms) the server list was last fetched, 0 before the first fetch. */
fun MMKV.getEndTimes(): Long = decodeLong(CacheManager.SERVER_LIST_TIME)
