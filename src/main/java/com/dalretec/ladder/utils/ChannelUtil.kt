/*
 * Reads the app's own package facts through App.instance, so none of it works before App.onCreate.
 * installApk hands a downloaded package file to the system installer.
 */
package com.dalretec.ladder.utils

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import com.dalretec.ladder.base.App
import java.io.File

/**
 * Build and channel facts of the installed app. The channel comes from the manifest's
 * application meta-data CHANNEL (CHANNEL_ID, CHANNEL_TAG); without it the channel is "official".
 */
object ChannelUtil {
    private val context get() = App.instance.applicationContext

    private fun metaData(key: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()

    fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getChannel(): String = metaData("CHANNEL") ?: "official"

    fun getChannelId(): String? = metaData("CHANNEL_ID")

    fun getChannelTag(): String? = metaData("CHANNEL_TAG")

    /** Opens the system installer on the downloaded APK, shared through the app's FileProvider. */
    fun installApk(file: File?) {
        if (file == null || !file.exists()) return
        // The authority must match a FileProvider declared under packageName.fileprovider, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
