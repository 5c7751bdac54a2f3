/*
 * Tests TunnelDiversionActivity, which lists installed launcher apps with a per-app switch, a
 * select-all button (backButton) and a label search. It keeps the apps switched off in
 * CacheManager.allowedApps. setUp installs three user apps and the settings package into
 * Robolectric's package manager, and only the three user apps are listed. switch() lays the list
 * out and returns a row's status image. storedOff() reads back the stored package names, so each
 * action is checked against storage as well as the views. The first test follows that stored list
 * into the VPN profile built when MainFragment connects.
 */
package com.dalretec.ladder.lists

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import backend.BackendStub
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.data.local.getServer
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.ui.activity.TunnelDiversionActivity
import com.dalretec.ladder.ui.fragment.MainFragment
import de.blinkt.openvpn.core.VpnStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** Split tunnelling: installed launcher apps, per-app switch, select-all, search, passed on connect. */
@RunWith(RobolectricTestRunner::class)
class TunnelDiversionTest {
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        stub = TestSupport.backend()
        // Starts each test with the stub holding no notices.
        stub.notices.clear()
        install("org.mail", "Mail")
        install("org.maps", "Maps")
        install("net.music", "Music Box")
        install("com.android.settings", "Settings") // system apps are left out
    }

    @After
    fun tearDown() = stub.reset()

    /** Installs a package with one launcher activity. */
    private fun install(pkg: String, label: String) {
        // nonLocalizedLabel gives the app and activity a label without any string resource.
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val activity = ActivityInfo().apply {
            // Exported, with a MAIN/LAUNCHER filter added below, so a query for launcher
            // activities resolves to it.
            packageName = pkg; name = "$pkg.Main"; applicationInfo = app; nonLocalizedLabel = label; exported = true
        }
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        pm.addOrUpdateActivity(activity)
        pm.addIntentFilterForActivity(ComponentName(pkg, activity.name),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun open(): TunnelDiversionActivity =
        Robolectric.buildActivity(TunnelDiversionActivity::class.java).setup().get()

    /** The status switch of the row showing [label]. */
    private fun switch(activity: TunnelDiversionActivity, label: String): View {
        val list = activity.binding.tunnelList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Gives -1 if no row has this label; the holder lookup then yields null and the !! fails
        // the test.
        val i = activity.appsAdapter.data.indexOfFirst { it.label == label }
        // The switch is the row's status_image view; its selected state shows whether the app is
        // on.
        return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.status_image)!!
    }

    private fun click(view: View) {
        TestSupport.advance(600)
        view.performClick()
    }

    /**
     * Sorted, so the checks do not depend on the adapter's order.
     */
    private fun labels(activity: TunnelDiversionActivity) = activity.appsAdapter.data.mapNotNull { it.label }.sorted()
    /**
     * Package names of the apps switched off, sorted the same way.
     */
    private fun storedOff() = CacheManager.allowedApps.mapNotNull { it.package_name }.sorted()

    @Test
    fun appSwitchedOffIsStoredShownOffAgainAndPassedOnTheNextConnect() {
        val activity = open()
        assertEquals(listOf("Mail", "Maps", "Music Box"), labels(activity))
        // Every app starts switched on, and select-all shows as on.
        assertTrue(activity.appsAdapter.data.all { it.isOpen } && activity.binding.backButton.isSelected)

        val mail = switch(activity, "Mail")
        mail.performClick()
        assertFalse(mail.isSelected)
        // Select-all follows the rows: one app off turns it off.
        assertFalse(activity.binding.backButton.isSelected)
        assertEquals(listOf("org.mail"), storedOff())
        assertNull(ShadowToast.getLatestToast()) // not connected: no reconnect tip

        // A second activity must read the switched-off app back from storage.
        val again = open()
        assertEquals(false, again.appsAdapter.data.single { it.label == "Mail" }.isOpen)
        assertFalse(switch(again, "Mail").isSelected)

        TestSupport.bindEngine()
        ShadowVpnService.setPrepareResult(null)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        assertTrue(TestSupport.waitFor { CacheManager.mmkv.getServer() != null && fragment.getViewModel().accountLiveData.value != null })
        // Connecting with the bottom card builds the profile from the stored list.
        click(fragment.getBinding().cardBottom)
        assertTrue(TestSupport.waitFor { VpnStatus.getProfile() != null })
        // Only the switched-off app is passed in the profile's packages.
        assertEquals(listOf("org.mail"), VpnStatus.getProfile().packages)
    }

    @Test
    fun changeWhileConnectedShowsTheReconnectTip() {
        val activity = open()
        // Marks the app as connected without a real connection, which is enough for the tip.
        App.appViewModel.connectState = MainFragment.connectStateConnected
        switch(activity, "Maps").performClick()
        assertEquals(activity.getString(R.string.need_to_reconnect), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun selectAllFlipsEveryShownAppAndBack() {
        val activity = open()
        switch(activity, "Maps").performClick()
        click(activity.binding.backButton) // some off: select-all was off, now all on
        assertTrue(activity.binding.backButton.isSelected)
        // With every app on, nothing is stored.
        assertTrue(storedOff().isEmpty())
        click(activity.binding.backButton)
        // A second tap switches every app off and stores all three packages.
        assertTrue(activity.appsAdapter.data.none { it.isOpen })
        assertFalse(switch(activity, "Music Box").isSelected)
        assertEquals(listOf("net.music", "org.mail", "org.maps"), storedOff())
    }

    @Test
    fun searchFiltersByLabelAndSelectAllActsOnTheShownAppsOnly() {
        val activity = open()
        switch(activity, "Mail").performClick()
        // "mA" matches Mail and Maps, so the label match ignores case.
        activity.binding.searchInput.setText("mA")
        assertEquals(listOf("Mail", "Maps"), labels(activity))
        // Select-all reflects only the shown apps: Mail is off among them.
        assertFalse(activity.binding.backButton.isSelected)
        click(activity.binding.backButton) // all shown on again
        assertTrue(storedOff().isEmpty())
        // This acts only on Mail and Maps.
        click(activity.binding.backButton) // both shown off; Music Box stays on
        assertEquals(listOf("org.mail", "org.maps"), storedOff())

        activity.binding.searchInput.setText("box")
        assertEquals(listOf("Music Box"), labels(activity))
        // The only shown app is on, so select-all shows as on.
        assertTrue(activity.binding.backButton.isSelected)
        activity.binding.searchInput.setText("")
        assertEquals(3, activity.appsAdapter.data.size)
        // Over the full list two apps are off, so select-all is off.
        assertFalse(activity.binding.backButton.isSelected)
    }
}
