/*
 * getDeviceId treats a blank ANDROID_ID as absent. The fallback is a name-based UUID built from
 * four build fields joined by "|", so devices with identical builds share it. The channel name
 * comes from ChannelUtil.
 */
package channel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.dalretec.ladder.utils.ChannelUtil
import java.util.UUID

/** Device ids and the channel name. */
object ChannelUtils {
    /** The system's ANDROID_ID, or null when it has none. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotBlank() }

    /** An id derived from the build of the device: the same on every launch. */
    fun getFallbackDeviceId(context: Context): String? =
        UUID.nameUUIDFromBytes("${Build.BRAND}|${Build.MODEL}|${Build.DEVICE}|${Build.FINGERPRINT}".toByteArray()).toString()

    fun getChannelName(context: Context): String = ChannelUtil.getChannel()
}
