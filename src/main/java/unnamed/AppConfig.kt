package unnamed

import android.content.pm.ApplicationInfo
import com.welralia.BaseApp

/** Build flags. */
object AppConfig {
    /** True in a debuggable build. */
    val isDebug: Boolean
        get() = (BaseApp.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** Request and config logging: debuggable builds only. */
    val logEnabled: Boolean
        get() = isDebug
}
