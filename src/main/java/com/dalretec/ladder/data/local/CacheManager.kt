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

    val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /** Key of the time (ms) the server list was last fetched and stored. */
    const val SERVER_LIST_TIME = "server_list_time"

    fun getAccount(): String? =
        mmkv.decodeString("account")

    /** 获取安卓唯一标识符 */
    val androidId: String get() {
        // The fallback tries the primary id, then the secondary id, and finally a new random UUID,
        // which is stored so later calls return the same id.
        return mmkv.decodeString("android_id") ?: ChannelUtils.getDeviceId(App.instance.applicationContext) ?: ChannelUtils.getFallbackDeviceId(App.instance.applicationContext) ?: UUID.randomUUID().toString().also { mmkv.encode("android_id", it) }
    }

    val appearance: Int get() = mmkv.decodeInt("appearance")

    fun setEndTimes(endTimes: String) {
        mmkv.encode("end_times", endTimes)
    }

    val collectLists: ArrayList<ServerBean> get() {
        val collectJson = mmkv.decodeString("collect_lists")
        // Null or blank JSON yields an empty list, because Gson would return null for empty input.
        if (collectJson.isNullOrBlank()) return arrayListOf()
        return Gson().fromJson(
            collectJson,
            object : TypeToken<ArrayList<ServerBean>>() {}.type
        )
    }

    val allowedApps: ArrayList<AppInfoBean> get() {
        val appsJson = mmkv.decodeString("allowed_apps")
        if (appsJson.isNullOrBlank()) return arrayListOf()
        return Gson().fromJson(
            appsJson,
            object : TypeToken<ArrayList<AppInfoBean>>() {}.type
        )
    }

    fun getServerLists(): ArrayList<ServerBean> {
        val serverList = mmkv.decodeString("server_lists")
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

/** The time (ms) the server list was last fetched, 0 before the first fetch. */
fun MMKV.getServerListTime(): Long = decodeLong(CacheManager.SERVER_LIST_TIME)
