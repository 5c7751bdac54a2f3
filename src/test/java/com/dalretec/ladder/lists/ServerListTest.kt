/*
 * Covers ServerListActivity against BackendStub. The tests check the served list and its order,
 * favourites taken from the "collect_lists" history, name search and manual refresh. They also
 * check that a stored list is reused while under three hours old, that a picked server is returned
 * to MainActivity, and how the region-request dialog behaves. open() waits until the adapter holds
 * data. click() moves past the debounce, then runs the loopers 200 ms so that posted work
 * finishes. row() measures and lays out the RecyclerView at a fixed size before asking for a
 * holder, because holders exist only for laid-out positions. The stub records requests by name, so
 * tests can count fetches and read posted JSON.
 */
package com.dalretec.ladder.lists

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStub
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.bean.ServerBean
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.data.local.getServer
import com.dalretec.ladder.databinding.AdapterServerBinding
import com.dalretec.ladder.ui.activity.FeedBackDialog
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.ui.activity.ServerListActivity
import com.dalretec.ladder.ui.fragment.MainFragment
import com.dalretec.ladder.utils.FeedbackSuccessDialog
import com.google.gson.JsonObject
import de.blinkt.openvpn.core.VpnStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** Server list: filled and sorted, favourites, search, refresh, staleness, pick, region request. */
@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    /**
     * A fresh stub per test; tearDown resets it.
     */
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        stub = TestSupport.backend()
        stub.notices.clear()
    }

    @After
    fun tearDown() = stub.reset()

    private fun open(): ServerListActivity {
        val activity = Robolectric.buildActivity(ServerListActivity::class.java).setup().get()
        // waitFor returns false when its time runs out, and that fails the test here.
        assertTrue(TestSupport.waitFor { activity.serverAdapter.data.isNotEmpty() })
        return activity
    }

    private fun names(activity: ServerListActivity) = activity.serverAdapter.data.map { it.name }

    /** Clicks a view past the click debounce of the one before. */
    private fun click(view: View) {
        TestSupport.advance(600)
        view.performClick()
        TestSupport.waitFor(200) { false }
    }

    private fun row(list: RecyclerView, i: Int): View {
        // A RecyclerView binds rows only during layout, so it gets a full 1080 by 1920 pass first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The !! fails the test if position i is not laid out within that area.
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun listIsFilledSortedWithCurrentServerPinnedAndFavouritesFromHistory() {
        // The history holds two served servers and one id the list does not contain. That third
        // entry is dropped from favourites, and the other two keep their history order.
        CacheManager.mmkv.putString("collect_lists", "[${stub.servers[4]},${stub.servers[1]},{\"id\":\"9999\",\"name\":\"Gone\"}]")
        // This server is not among the six served, yet it is listed first, ahead of the served
        // ones.
        App.appViewModel.selectedServer.value = ServerBean("Brazil - Sao Paulo", "2001", "BR")
        val activity = open()
        assertEquals(listOf("Brazil - Sao Paulo", "Japan - Tokyo", "Singapore", "United States - Los Angeles",
            "Canada - Toronto", "Germany - Frankfurt", "United Kingdom - London"), names(activity))
        // Only history entries that match a served server become favourites: 1005 and 1002, in
        // history order.
        assertEquals(listOf("1005", "1002"), activity.favorAdapter.data.map { it.id })
        assertEquals(View.VISIBLE, activity.binding.emptyHint.visibility)
        assertEquals(View.VISIBLE, activity.binding.footerText.visibility)
        // a row bound before it has a server shows no flag
        DataBindingUtil.inflate<AdapterServerBinding>(activity.layoutInflater, R.layout.adapter_server, null, false).executePendingBindings()
    }

    @Test
    fun searchFiltersByNameAndKeepsTheFavouritesFound() {
        CacheManager.mmkv.putString("collect_lists", "[${stub.servers[3]},${stub.servers[0]}]")
        val activity = open()
        // "TO" in upper case still finds Tokyo and Toronto, so the name match ignores case.
        activity.binding.searchInput.setText("TO")
        assertEquals(listOf("Japan - Tokyo", "Canada - Toronto"), names(activity))
        // Favourites are filtered by the same search, so only 1001 of the two remains.
        assertEquals(listOf("1001"), activity.favorAdapter.data.map { it.id })
        assertEquals(View.VISIBLE, activity.binding.emptyHint.visibility)
        activity.binding.searchInput.setText("London")
        assertEquals(listOf("United Kingdom - London"), names(activity))
        assertEquals(View.GONE, activity.binding.emptyHint.visibility)
        activity.binding.searchInput.setText("")
        // Clearing the search restores all six served servers.
        assertEquals(6, activity.serverAdapter.data.size)
    }

    @Test
    fun refreshFetchesTheListAgainAndShowsIt() {
        val activity = open()
        // The seventh server is added after the first fetch, so only a second fetch can show it.
        stub.servers.add(JsonObject().apply {
            addProperty("name", "Australia - Sydney"); addProperty("id", "1007"); addProperty("gs", "AU"); addProperty("Isnew", "4")
        })
        click(activity.binding.addButton)
        assertTrue(TestSupport.waitFor { "Australia - Sydney" in names(activity) })
        // The added server is placed first in the list.
        assertEquals("Australia - Sydney", names(activity)[0])
        assertEquals(View.VISIBLE, activity.binding.scrollView.visibility)
        // Two fetches: one when the screen opened and one from the refresh.
        assertEquals(2, stub.requests("GetServiceListeny").size)
    }

    @Test
    fun storedListIsUsedForThreeHoursThenFetchedAgain() {
        // the data-use rules' end time lives under its own key and does not count as the list's time
        CacheManager.setEndTimes("16:00")
        // The stored list holds a single server, encrypted as the stub encrypts it, so it can only
        // be shown by decrypting it.
        val cached = "[${stub.servers[2]}]"
        CacheManager.mmkv.putString("server_lists", BackendStub.encrypt(cached))
        // Two hours old is under the three-hour limit, so the stored list is shown and nothing is
        // fetched.
        CacheManager.mmkv.putLong(CacheManager.SERVER_LIST_TIME, System.currentTimeMillis() - 2 * 3600_000L)
        assertEquals(listOf("Singapore"), names(open()))
        assertTrue(stub.requests("GetServiceListeny").isEmpty())

        // Four hours old is past the limit, so the list is fetched again.
        CacheManager.mmkv.putLong(CacheManager.SERVER_LIST_TIME, System.currentTimeMillis() - 4 * 3600_000L)
        // Built directly, not through open(): the stored single server would satisfy open()'s
        // wait, but only six entries show that the fetched list arrived.
        val activity = Robolectric.buildActivity(ServerListActivity::class.java).setup().get()
        assertTrue(TestSupport.waitFor { activity.serverAdapter.data.size == 6 })
        assertEquals(1, stub.requests("GetServiceListeny").size)
    }

    @Test
    fun pickedServerReturnsToTheMainScreenWhichSwitchesAndConnects() {
        // Binds the VPN engine; a null prepare result means VPN consent needs no dialog.
        TestSupport.bindEngine()
        ShadowVpnService.setPrepareResult(null)
        // Frames then run only when the test moves the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        // The middle card needs both the stored server and the account before it acts.
        assertTrue(TestSupport.waitFor { CacheManager.mmkv.getServer() != null && fragment.getViewModel().accountLiveData.value != null })
        click(fragment.getBinding().cardMiddle)
        // The main screen opens the list for a result.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ServerListActivity::class.java.name, request.component!!.className)

        val list = Robolectric.buildActivity(ServerListActivity::class.java, request).setup().get()
        assertTrue(TestSupport.waitFor { list.serverAdapter.data.size == 6 })
        // Tapping the row finishes the list with RESULT_OK and the chosen server in the "server"
        // extra.
        row(list.binding.selectedList, 2).performClick() // United States - Los Angeles
        val result = shadowOf(list)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("1002", result.resultIntent.getParcelableExtra<ServerBean>("server")!!.id)

        // Hands the list's result back to the main screen, which switches to the server and starts
        // connecting.
        shadowOf(main).receiveResult(request, result.resultCode, result.resultIntent)
        assertEquals("1002", fragment.server!!.id)
        assertEquals("United States - Los Angeles", fragment.getBinding().descriptionText.text.toString())
        assertTrue(TestSupport.waitFor { VpnStatus.getProfile() != null })
        // The engine's config comes from the stub's config for server 1002.
        assertTrue(VpnStatus.getProfile().config.contains("remote 203.0.113.12"))
    }

    @Test
    fun regionRequestNeedsARegionThenPostsItAndShowsTheSuccessDialog() {
        val activity = open()
        click(activity.binding.saveButton)
        val cancelled = ShadowDialog.getLatestDialog() as FeedBackDialog
        cancelled.binding.contactInput.setText("Chile")
        // Cancel closes the dialog without sending, even with a region typed.
        click(TestSupport.withText(cancelled.binding.root, activity.getString(R.string.cancel)))
        assertTrue(!cancelled.isShowing)
        assertTrue(stub.requests("feedback").isEmpty())

        click(activity.binding.saveButton)
        val dialog = ShadowDialog.getLatestDialog() as FeedBackDialog
        assertTrue(dialog.isShowing)
        val send = TestSupport.withText(dialog.binding.root, activity.getString(R.string.send))
        // With no region entered, sending is refused: a toast is shown and the dialog stays open.
        click(send)
        assertEquals(activity.getString(R.string.enter_region), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.binding.contactInput.setText("Brazil")
        dialog.binding.contentInput.setText("me@mail.example")
        click(send)
        // Waits up to five seconds for one "feedback" request; single() fails if more than one
        // arrived.
        val sent = stub.awaitRequests("feedback", 1, 5000).single().json
        assertEquals("Brazil", sent["regions"].asString)
        assertEquals("me@mail.example", sent["email"].asString)
        // After the post succeeds, the form closes and a success dialog takes its place.
        assertTrue(TestSupport.waitFor { ShadowDialog.getLatestDialog() is FeedbackSuccessDialog })
        assertTrue(!dialog.isShowing)
        val success = ShadowDialog.getLatestDialog() as FeedbackSuccessDialog
        // The success message starts with the region on a line of its own.
        assertTrue(success.binding.messageText.text.startsWith("Brazil\n"))
    }
}
