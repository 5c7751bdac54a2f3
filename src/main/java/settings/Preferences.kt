package settings

import android.content.Context
import com.welralia.BaseApp

object Preferences {
    fun appContext(): Context = BaseApp.appContext
}
