/*
 * Exercises DataUseRuleActivity: five use-case check boxes that must keep at least three ticked,
 * collapsible sections, a two-way choice and a pair of start and end times. Each test seeds MMKV,
 * opens the activity, acts through click(), and checks both the views and the stored keys. click()
 * first moves the clock 600 ms so that every tap clears the click debounce. reopen() destroys the
 * activity and builds a new one, which proves that the state comes back from storage alone. Times
 * change either through the wheel dialog driven by pick() or through the arrow icons. The expected
 * values show that end times are limited to the six whole hours after the start and wrap past
 * midnight.
 */
package com.dalretec.ladder.lists

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.ui.activity.DataUseRuleActivity
import com.dalretec.ladder.utils.SelectTimeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Data use rules: use cases, sections, two-way choice, start and end times. */
@RunWith(RobolectricTestRunner::class)
class DataUseRuleTest {
    /**
     * Kept so reopen() can take the old activity through pause, stop and destroy before building
     * the next one.
     */
    private lateinit var controller: ActivityController<DataUseRuleActivity>
    /**
     * Read through the controller on every use, so after reopen() it refers to the new activity's
     * views.
     */
    private val b get() = controller.get().binding

    private fun open() {
        controller = Robolectric.buildActivity(DataUseRuleActivity::class.java).setup()
    }

    private fun reopen() {
        controller.pause().stop().destroy()
        open()
    }

    private fun click(view: View) {
        TestSupport.advance(600)
        view.performClick()
    }

    /**
     * The list order matches the order of the stored "use_cases" array, checkBox1 first.
     */
    private fun boxes() = listOf(b.checkBox1, b.checkBox2, b.checkBox3, b.checkBox4, b.checkBox5).map { it.isChecked }
    /**
     * The pair is (start, end): text6 holds the start and text3 holds the end.
     */
    private fun times() = b.text6.text.toString() to b.text3.text.toString()
    /**
     * Same order as times(), so the shown pair and the stored pair compare directly.
     */
    private fun stored() = CacheManager.mmkv.decodeString("start_times") to CacheManager.mmkv.decodeString("end_times")

    @Test
    fun useCasesAreRestoredAndTheThirdUntickIsRefused() {
        // Four of five are ticked, so one untick is allowed (leaving three) and the next one is
        // refused.
        CacheManager.mmkv.putString("use_cases", "[true,false,true,true,true]")
        open()
        assertEquals(listOf(true, false, true, true, true), boxes())
        // Goes from four ticked to three: the untick is accepted and no toast is shown.
        click(b.checkBox1)
        assertFalse(b.checkBox1.isChecked)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // This untick would leave two ticked, so the box stays ticked and the minimum is toasted.
        click(b.checkBox3)
        assertTrue(b.checkBox3.isChecked)
        assertEquals("You must allow at least 3 types of companies", ShadowToast.getTextOfLatestToast())
        b.checkBox3.performClick() // a second tap at once is refused too
        assertTrue(b.checkBox3.isChecked)
        reopen()
        // Only the accepted untick of checkBox1 was stored.
        assertEquals(listOf(false, false, true, true, true), boxes())
    }

    @Test
    fun sectionsExpandAndCollapseAndTheChoiceIsStored() {
        open()
        assertEquals(View.VISIBLE, b.row1.visibility)
        click(b.text1)
        assertEquals(View.GONE, b.row1.visibility)
        // arrowIcon3 belongs to the first section and shows the collapsed arrow while row1 is
        // gone.
        assertEquals(R.mipmap.angle_down, shadowOf(b.arrowIcon3.drawable).createdFromResId)
        click(b.text1)
        assertEquals(View.VISIBLE, b.row1.visibility)
        assertEquals(R.mipmap.angle_up, shadowOf(b.arrowIcon3.drawable).createdFromResId)
        // text2 and text7 collapse the second and third sections.
        click(b.text2)
        click(b.text7)
        assertEquals(View.GONE, b.row2.visibility)
        assertEquals(View.GONE, b.row3.visibility)

        // By default the choice is on arrowIcon4, and exactly one of the two icons is selected.
        assertTrue(b.arrowIcon4.isSelected && !b.arrowIcon5.isSelected)
        click(b.text5)
        assertTrue(!b.arrowIcon4.isSelected && b.arrowIcon5.isSelected)
        reopen()
        assertTrue(!b.arrowIcon4.isSelected && b.arrowIcon5.isSelected)
        click(b.text4)
        // Tapping text4 moves the choice back, and "use_bright" is stored as 0; the -1 default
        // would show that nothing was written.
        assertEquals(0, CacheManager.mmkv.decodeInt("use_bright", -1))
    }

    /** Opens the wheel dialog from [text], taps the wheel's lower third [steps] times and confirms. */
    private fun pick(text: View, steps: Int) {
        click(text)
        // Lets the dialog come up before it is looked up.
        TestSupport.waitFor(300) { false }
        val dialog = ShadowDialog.getLatestDialog() as SelectTimeDialog
        val wheel = dialog.binding.timePicker
        repeat(steps) {
            // Two pixels above the wheel's bottom edge, so each tap lands on the item below the
            // centre and moves the wheel one step.
            val y = wheel.height - 2f
            val t = SystemClock.uptimeMillis()
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
            // A down and an up at the same point 50 ms apart make a tap, not a drag.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
            // Gives the wheel's scroll time to settle before the next tap.
            TestSupport.advance(400)
        }
        dialog.binding.confirmButton.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun timesArePickedOnTheWheelAndRestored() {
        open()
        assertEquals("10:00" to "16:00", times())
        // Ten o'clock plus four steps gives 14:00. The ends allowed for 14:00 run from 15:00 to
        // 20:00, so 16:00 stays.
        pick(b.text6, 4) // start 14:00: the end 16:00 is still within six hours
        assertEquals("14:00" to "16:00", times())
        // Three more steps gives 17:00. Its ends run from 18:00 to 23:00, and 16:00 is not among
        // them, so the end resets to 18:00.
        pick(b.text6, 3) // start 17:00: the end moves to the first hour after it
        assertEquals("17:00" to "18:00", times())
        // Five steps on from 18:00, the first end, reach 23:00, the last end allowed for 17:00.
        pick(b.text3, 5) // the sixth end time after 17:00
        assertEquals("17:00" to "23:00", times())
        // Each confirmation also writes both times to storage.
        assertEquals(times(), stored())
        reopen()
        assertEquals("17:00" to "23:00", times())
    }

    @Test
    fun arrowsStepThroughTwentyFourStartsAndSixEndsWrapping() {
        CacheManager.mmkv.putString("start_times", "23:00")
        CacheManager.setEndTimes("05:00")
        open()
        // The ends for 00:00 are 01:00 to 06:00.
        click(b.arrowIcon8) // start wraps to 00:00; 05:00 is still one of its six ends
        assertEquals("00:00" to "05:00", times())
        click(b.arrowIcon2)
        click(b.arrowIcon2) // the end wraps from the sixth (06:00) to the first
        assertEquals("00:00" to "01:00", times())
        click(b.arrowIcon1) // and back to the sixth
        assertEquals("00:00" to "06:00", times())
        // The ends for 23:00 are 00:00 to 05:00. 06:00 is past them, so the end clamps to 05:00.
        click(b.arrowIcon7) // start wraps back to 23:00; 06:00 is past its ends, so the last one
        assertEquals("23:00" to "05:00", times())
        assertEquals(times(), stored())
    }
}
