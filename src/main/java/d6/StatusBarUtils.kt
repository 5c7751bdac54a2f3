package d6

import android.app.Activity
import android.view.View
import statusbar.fitStatusBar

object StatusBarUtils {
    fun adaptStatusBar(activity: Activity, view: View) = activity.fitStatusBar(view)
}
