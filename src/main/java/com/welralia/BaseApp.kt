/*
 * Application that publishes its context statically and initializes MMKV storage when the process
 * starts.
 */
package com.welralia

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates

open class BaseApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        MMKV.initialize(this)
    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws IllegalStateException.
         */
        var appContext: Context by Delegates.notNull()
    }
}
