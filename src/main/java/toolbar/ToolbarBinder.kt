package toolbar

import android.app.Activity
import android.view.View
import statusbar.fitStatusBar

object ToolbarBinder {
    fun bind(activity: Activity, view: View) = activity.fitStatusBar(view)
}
