/*
 * Launches WebViewActivity with a title string resolved at click time and a fixed address, both
 * picked by index from a table of two entries.
 */
package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalretec.ladder.R
import com.dalretec.ladder.ui.activity.WebViewActivity

/**
 * Opens the app's web page number [index] in WebViewActivity: 0 help and support, 1 the privacy
 * policy.
 */
class IndexedClickListener(private val activity: Activity, private val index: Int) : View.OnClickListener {
    private val pages = listOf(
        R.string.help_support to "https://www.app-site.example/",
        R.string.privacy_policy to "https://www.appsite.example/legal/privacy-policy"
    )

    override fun onClick(v: View?) {
        // An index other than 0 or 1 throws IndexOutOfBoundsException when the view is clicked.
        val (title, url) = pages[index]
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("title", activity.getString(title))
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }
}
