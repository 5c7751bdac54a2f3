package unnamed

import android.content.pm.ApplicationInfo
import com.google.gson.internal.j_2
import com.welralia.BaseApp

/**
 * Build flags. (Also a Gson object constructor in com.google.gson.internal.b.)
 */
class AppConfig<T> : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T = LinkedHashSet<Any?>() as T

    companion object {
        /** True in a debuggable build. */
        val isDebug: Boolean
            get() = (BaseApp.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        /** Request and config logging: debuggable builds only. */
        val logEnabled: Boolean
            get() = isDebug
    }
}
