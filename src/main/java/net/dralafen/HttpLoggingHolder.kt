/*
 * Holds one shared OkHttp logging interceptor, which logs at BASIC level and writes lines only
 * while AppConfig.logEnabled is true.
 */
package net.dralafen

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.AppConfig

object HttpLoggingHolder {

    val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            // The flag is read for each line, so changing it takes effect at once.
            if (AppConfig.logEnabled) {
                Log.e("CAKE", it)
            }
        }).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
}
