package com.dalretec.ladder.data.local

import device.ChannelUtils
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
        MMKV.h()
    }

    fun getMmkv(): MMKV = mmkvLazy

    fun getAccount(): String? =
        getMmkv().f("account")

    /** 获取安卓唯一标识符 */
    fun getAndroidId(): String {
        // The fallback tries the primary id, then the secondary id, and finally a new random UUID,
        // which differs on every evaluation.
        val androidId = getMmkv().g("android_id", ChannelUtils.getPrimaryId(App.instance.applicationContext) ?: ChannelUtils.getSecondaryId(App.instance.applicationContext) ?: UUID.randomUUID().toString())
        return androidId.toString()
    }

    fun getAppearance(): Int = getMmkv().c("appearance")

    fun setEndTimes(endTimes: String) {
        getMmkv().n("end_times", endTimes)
    }

    fun getCollectLists(): ArrayList<ServerBean> {
        val collectJson = getMmkv().f("collect_lists")
        // Null or blank JSON yields an empty list, because Gson would return null for empty input.
        if (collectJson.isNullOrBlank()) return arrayListOf()
        return Gson().fromJson(
            collectJson,
            object : TypeToken<ArrayList<ServerBean>>() {}.type
        )
    }

    fun getAllowedApps(): ArrayList<AppInfoBean> {
        val appsJson = getMmkv().f("allowed_apps")
        if (appsJson.isNullOrBlank()) return arrayListOf()
        return Gson().fromJson(
            appsJson,
            object : TypeToken<ArrayList<AppInfoBean>>() {}.type
        )
    }

    fun getServerLists(): ArrayList<ServerBean> {
        val serverList = getMmkv().f("server_lists")
        if (serverList.isNullOrBlank()) return arrayListOf()
        // Only the server list text goes through unwrap() before parsing.
        return Gson().fromJson(
            serverList.unwrap(),
            object : TypeToken<ArrayList<ServerBean>>() {}.type
        )
    }
}
