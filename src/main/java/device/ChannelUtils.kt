package device

import android.content.Context

object ChannelUtils {
    fun getPrimaryId(context: Context): String? = channel.ChannelUtils.getDeviceId(context)

    fun getSecondaryId(context: Context): String? = channel.ChannelUtils.getFallbackDeviceId(context)
}
