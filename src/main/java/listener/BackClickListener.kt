/*
 * Ignores which view was clicked and passes the click on to the activity's back handling.
 */
package listener

import android.app.Activity
import android.view.View

/** The back button of a title bar: goes back as the back key does. [kind] names the screen. */
class BackClickListener(private val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
