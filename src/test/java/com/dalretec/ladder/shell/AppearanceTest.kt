/*
 * Robolectric tests of the appearance setting. A tap on the options screen stores the choice in
 * the MMKV cache under "appearance", posts it to the app view model and marks one of three icons
 * selected. Choice 2 writes a skin file to the cache directory and loads it through the
 * process-wide SkinManager. That manager is pointed at each test's new application and reset
 * before and after every test. The main-screen tests bind the backend and engine first, then check
 * that colours follow the stored choice on resume and that loaded images survive skin switches.
 */
package com.dalretec.ladder.shell

import android.graphics.drawable.ColorDrawable
import app.theme.inflate.SkinManager
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.ui.activity.OptionsActivity
import com.dalretec.ladder.ui.fragment.MainFragment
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
import java.io.File

/** Appearance: the three choices, the main screen on resume, the dark skin. */
@RunWith(RobolectricTestRunner::class)
class AppearanceTest {
    /**
     * A getter, not a stored value, so every access reads the application Robolectric created for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the skin manager lives as long as the process; each test has a new application
        SkinManager.instance.context = app
        // Clears any skin an earlier test left loaded, so every test starts with
        // SkinManager.isReady false.
        SkinManager.instance.reset()
    }

    @After
    fun tearDown() = SkinManager.instance.reset()

    private fun options() = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()

    /** Taps one choice; the taps are debounced per view, so the clock moves on first. */
    private fun choose(activity: OptionsActivity, choice: Int) {
        // Moving the clock first means a tap that follows another tap in the same test is not
        // dropped by the debounce.
        TestSupport.advance(600)
        // Index 0, 1 and 2 pick the title, value and description text, which act as the three
        // choice rows.
        with(activity.binding) { listOf(titleText, valueText, descriptionText)[choice] }.performClick()
        // The short advance lets work posted by the click run before the caller asserts.
        TestSupport.advance(10)
    }

    @Test
    fun eachChoiceIsStoredPostedAndShownSelected() {
        val activity = options()
        val icons = with(activity.binding) { listOf(firstIcon, secondIcon, thirdIcon) }
        // The order 1, 2, 0 changes the stored value at every step and ends on 0, so the dark skin
        // is not left loaded.
        for (choice in listOf(1, 2, 0)) {
            choose(activity, choice)
            assertEquals(choice, CacheManager.mmkv.decodeInt("appearance"))
            assertEquals(choice, App.appViewModel.appearance.value)
            // Exactly one icon is selected; for choice 2 the expected list is false, false, true.
            assertEquals(listOf(0, 1, 2).map { it == choice }, icons.map { it.isSelected })
        }
        // The loop ended on 0, so choosing 0 again repeats the stored value, and the cleared live
        // value must stay null.
        App.appViewModel.appearance.value = null
        choose(activity, 0)
        assertNull(App.appViewModel.appearance.value)
    }

    @Test
    fun mainScreenReappliesItsColoursOnResume() {
        TestSupport.backend()
        TestSupport.bindEngine()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val footer = main.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
            .binding.footerText
        assertEquals(app.getColor(R.color.text), footer.currentTextColor)
        // The test sets both the cache and the view model to 2, as a tap would, without loading
        // any skin; the pause and resume alone must switch the footer to text_dark.
        CacheManager.mmkv.encode("appearance", 2)
        App.appViewModel.appearance.value = 2
        main.pause().resume()
        assertEquals(app.getColor(R.color.text_dark), footer.currentTextColor)
    }

    @Test
    fun skinChangesKeepTheFlagsTheMainScreenLoaded() {
        TestSupport.backend()
        TestSupport.bindEngine()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding
        fun flags() = listOf(b.coverImage.drawable, b.thumbImage.drawable)
        // Polls in 50 ms steps until both image views hold a drawable, meaning the flags have
        // loaded.
        assertTrue(TestSupport.waitFor { TestSupport.advance(50); flags().none { it == null } })
        val loaded = flags()

        val options = options()
        choose(options, 2)
        assertTrue(TestSupport.waitFor { SkinManager.isReady })
        // The lists compare the same drawable objects, so a skin switch must neither clear nor
        // reload the images.
        assertEquals(loaded, flags())
        choose(options, 0)
        assertEquals(loaded, flags())
    }

    @Test
    fun darkLoadsTheSkinIntoRecordedViewsAndLeavingItRestoresTheAppColours() {
        val activity = options()
        val card = activity.binding.valueText
        val light = (card.background as ColorDrawable).color
        assertEquals(app.getColor(R.color.card_bg), light)

        choose(activity, 2)
        // The tap writes the skin file at once; the wait below covers only the loading.
        assertTrue(File(activity.cacheDir, "dark.skin").length() > 0)
        assertTrue(TestSupport.waitFor { SkinManager.isReady })
        assertEquals(0xFF1E1E1E.toInt(), (card.background as ColorDrawable).color)
        assertEquals(0xFFEEEEEE.toInt(), card.currentTextColor)

        choose(activity, 0)
        // Switching back to 0 unloads the skin straight away, with no wait needed before the
        // colours are checked.
        assertFalse(SkinManager.isReady)
        assertEquals(light, (card.background as ColorDrawable).color)
        assertEquals(app.getColor(R.color.text), card.currentTextColor)
    }
}
