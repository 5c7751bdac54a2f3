/*
 * Deletes files and whole folder trees, and finds a folder named share, creating it when it is
 * absent. The APK and image path helpers both return that same folder.
 */
package com.dalretec.ladder.utils

import android.os.Environment
import com.dalretec.ladder.base.App
import java.io.File
import kotlin.jvm.internal.LogUtils

object FileUtils {

    /**
    递归删除 文件/文件夹
     */
    fun deleteRecursively(file: File) {
        if (!file.exists()) {
            LogUtils.log("文件不存在")
            return
        }

        if (file.isDirectory) {
            val files = file.listFiles()
            // Children are deleted before the folder itself, because delete fails on a non-empty
            // directory. listFiles returns null on an I/O error, and then the children are
            // skipped.
            files?.forEachIndexed { index, _ ->
                deleteRecursively(files[index])
            }
        }

        file.delete()
    }

    fun getShareDirectory(): String {
        // App-specific external storage is used when it is mounted or not removable. Otherwise the
        // path is a share folder under internal filesDir.
        val path = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            App.instance.applicationContext.getExternalFilesDir("share")!!.absolutePath
        } else {
            App.instance.applicationContext.filesDir.toString() + File.separator + "share"
        }
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }

    /** Folder of downloaded APKs. */
    fun getFilePath(): String = getShareDirectory()

    /** Folder of saved images (the QR code). */
    fun imageDirPath(): String = getShareDirectory()
}
