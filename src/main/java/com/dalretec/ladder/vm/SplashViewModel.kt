/*
 * Reads the first-use flag and fetches an account. loadData sets isFirstUse from the stored
 * "first_use" boolean, which defaults to true when unset. getAccount requests an account and
 * stores it with the time it was stored, passing onError through to launchRequest.
 */
package com.dalretec.ladder.vm

import androidx.databinding.ObservableBoolean
import com.welralia.base.BaseViewModel
import com.welralia.ext.handleResult
import com.welralia.ext.launchRequest
import com.dalretec.ladder.data.DataRepository
import com.dalretec.ladder.data.local.CacheManager
import kotlinx.coroutines.CoroutineScope

class SplashViewModel : BaseViewModel() {
    val isFirstUse = ObservableBoolean(true)

    override fun loadData() {
        isFirstUse.set(CacheManager.mmkv.decodeBool("first_use", true))
    }

    fun getAccount(onError: (suspend CoroutineScope.() -> Unit)?) {
        launchRequest({
            val response = DataRepository.getAccount()
            handleResult(response) { account ->
                if (account != null) {
                    CacheManager.mmkv.putString("account", account)
                    CacheManager.mmkv.putLong("last_account_time", System.currentTimeMillis())
                }
            }
        }, onError)
    }

}
