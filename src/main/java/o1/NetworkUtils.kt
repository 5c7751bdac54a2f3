package o1

import android.content.Context

object NetworkUtils {
    /** The toast offset, as common.NetworkUtils.toastOffset. */
    fun networkType(context: Context): Int = common.NetworkUtils.toastOffset(context)
}
