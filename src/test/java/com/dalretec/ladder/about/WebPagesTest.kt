/*
 * Robolectric tests of the app's web screens. The help entry opens WebViewActivity, and back walks
 * the page history before closing. The agreement's link and body open the privacy page, and the
 * policy screen shows its texts and closes on back. started() takes the next started intent and
 * checks that it targets WebViewActivity, and webView finds the WebView the activity placed in its
 * container.
 */
package com.dalretec.ladder.about

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.ui.activity.AgreementActivity
import com.dalretec.ladder.ui.activity.HelpSupportActivity
import com.dalretec.ladder.ui.activity.PolicyActivity
import com.dalretec.ladder.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Web pages: help & support, the agreement's links, WebViewActivity, the policy screen. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * nextStartedActivity removes the intent, so each call checks the next start.
     */
    private fun started(): Intent {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        return next
    }

    /**
     * The search is depth-first; with several WebViews the last one found wins, and finding none
     * makes the !! throw.
     */
    private fun webView(activity: WebViewActivity): WebView {
        var found: WebView? = null
        fun search(v: View) {
            if (v is WebView) found = v
            if (v is ViewGroup) (0 until v.childCount).forEach { search(v.getChildAt(it)) }
        }
        search(activity.binding.webContainer)
        return found!!
    }

    @Test
    fun helpEntryOpensPageAndBackWalksHistoryFirst() {
        val help = Robolectric.buildActivity(HelpSupportActivity::class.java).setup().get()
        assertTrue(TestSupport.texts(help).contains(app.getString(R.string.help_support)))
        // withText fails unless exactly one visible view shows this text.
        TestSupport.withText(help.window.decorView, app.getString(R.string.contact_us)).performClick()
        // The intent the tap started is used to build the web screen.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started()).setup().get()
        assertEquals(app.getString(R.string.contact_us), web.binding.titleBar.titleText.text.toString())
        val view = shadowOf(webView(web))
        // The shadow records the URL loaded into the WebView.
        assertEquals("https://www.app-site.example/", view.lastLoadedUrl)

        // a link followed in the page
        view.pushEntryToHistory(view.lastLoadedUrl)
        view.pushEntryToHistory("https://www.app-site.example/faq")
        // With history present, the title back button goes back in the page and the activity stays
        // open.
        web.binding.titleBar.backButton.performClick()
        assertEquals(1, view.goBackInvocations)
        assertFalse(web.isFinishing)
        // The system back after that closes the screen.
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun agreementLinkAndBodyOpenPrivacyPage() {
        val intent = Intent(app, AgreementActivity::class.java).putExtra("isFromSplash", false)
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        assertFalse(agreement.binding.contentGroup.isShown) // opened from the menu: no agree/decline
        // Both the link text and the body text open the same privacy page; each round of the loop
        // takes its own started intent.
        for (view in listOf(agreement.binding.linkText, agreement.binding.bodyText)) {
            view.performClick()
            val next = started()
            assertEquals(app.getString(R.string.privacy_policy), next.getStringExtra("title"))
            assertEquals("https://www.appsite.example/legal/privacy-policy", next.getStringExtra("url"))
        }
    }

    @Test
    fun policyScreenShowsTitleAndBodyAndBackCloses() {
        val policy = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
        // texts() lists only visible, non-blank text views.
        val texts = TestSupport.texts(policy)
        assertTrue(texts.contains(app.getString(R.string.privacy_policy)))
        assertTrue(texts.contains(app.getString(R.string.policy_bottom)))
        // The title back button finishes the policy screen.
        policy.binding.titleBar.backButton.performClick()
        assertTrue(policy.isFinishing)
    }
}
