/*
 * Holds the state that screens share, as LiveData, and fills it through coroutine requests to
 * DataRepository. Results are published with postValue, which works from any thread. The fetched
 * server list is also kept in CacheManager's MMKV store.
 */
package com.dalretec.ladder.base

import androidx.lifecycle.MutableLiveData
import com.dalretec.ladder.data.DataRepository
import com.dalretec.ladder.data.bean.ServerBean
import com.dalretec.ladder.data.local.CacheManager
import com.google.gson.Gson
import com.welralia.base.BaseViewModel
import com.welralia.ext.handleResult
import com.welralia.ext.launchRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The process-wide view model (one per [App]): the server list, the chosen server, the appearance
 * and the VPN state, shared by all screens.
 */
class AppViewModel : BaseViewModel() {

    /** The server list, posted after each fetch (and from the cache by the screens). */
    val serverListLiveData = MutableLiveData<List<ServerBean>>()

    /**
     * Replaced only by a non-blank answer from loadDefaultServer.
     */
    val selectedServer = MutableLiveData<ServerBean>()

    /** The appearance chosen in the options (0 light, 1 alternative, 2 dark). */
    val appearance = MutableLiveData<Int>()

    /** 0 idle, 1 connected, 2 waiting (MainFragment's states). */
    var connectState = 0

    /**
     * The same as requestServerList without an error handler.
     */
    fun fetchServerList() = requestServerList(null)

    /**
     * Fetches the encrypted server list, stores it under "server_lists" with the time of the fetch,
     * and posts the decrypted list. [onError] runs when the request fails.
     */
    fun requestServerList(onError: (suspend CoroutineScope.() -> Unit)?) {
        launchRequest({
            val text = DataRepository.getServiceList(linkedMapOf())
            // The raw text is stored before getServerLists() runs, so the list that is posted is
            // read back from what was just saved.
            CacheManager.mmkv.encode("server_lists", text)
            CacheManager.mmkv.encode(CacheManager.SERVER_LIST_TIME, System.currentTimeMillis())
            serverListLiveData.postValue(CacheManager.getServerLists())
        }, onError)
    }

    /** Asks the backend for the default server for this language and posts it as the chosen one. */
    fun loadDefaultServer() {
        // Only the language code is sent, for example "en" or "de", without a region.
        val map = linkedMapOf<String, Any>("la" to App.instance.resources.configuration.locale.language)
        launchRequest {
            handleResult(DataRepository.getDefaultServer(map)) { text ->
                if (text.isNotBlank()) selectedServer.postValue(Gson().fromJson(text, ServerBean::class.java))
            }
        }
    }
}
