package views

import android.app.Activity
import android.view.View
import statusbar.fitStatusBar

object ViewUtils {
    fun adjustView(activity: Activity, view: View) = activity.fitStatusBar(view)
}
