/*
 * One marker is enough: a device whose product name starts with "sdk" counts as an emulator even
 * when all its other fields look like real hardware.
 */
package com.dalretec.ladder.utils

import android.content.Context
import android.os.Build

object DeviceUtils {
    /** False on an emulator (a generic or SDK build, goldfish or ranchu hardware), true on a device. */
    fun isDeviceSupported(context: Context): Boolean {
        val emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
            Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")
        return !emulator
    }
}
