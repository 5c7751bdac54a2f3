/*
 * Lays an activity out behind a transparent status bar and pushes a title view down by the status
 * bar height, once per view. Padded views are remembered weakly.
 */
package statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import java.util.WeakHashMap

/** Views already padded, so a second call leaves them as they are. */
private val padded = WeakHashMap<View, Boolean>()

/**
 * Draws the activity under a transparent status bar and moves [view] (a title bar) below it: its
 * top padding, and a fixed height, grow by the status bar height.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Activity.fitStatusBar(view: View) {
    window.statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // put returns the old value, so a repeat call still sets the window flags but returns before
    // padding again; views that are garbage-collected drop out of the weak map.
    if (padded.put(view, true) == true) return
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    view.layoutParams?.let {
        // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and stay as they
        // are.
        if (it.height > 0) {
            it.height += height
            view.layoutParams = it
        }
    }
}
