package kotlin.jvm.internal

import android.util.Log
import unnamed.AppConfig

object LogUtils {
    fun log(message: String?) {
        if (AppConfig.logEnabled) Log.d("LogUtils", message ?: "null")
    }
}
