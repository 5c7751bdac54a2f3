/*
 * Robolectric tests of the custom widgets the layouts use: shape views built from attributes,
 * ClearEditText's clear icon, an empty EasyPickerView, LoadingLayout and TitleLayout. A further
 * test covers how DataRepository answers when no network is active. A bare AppCompatActivity,
 * created on first use, hosts the views. Attribute sets are built in code instead of inflated from
 * XML. The offline test switches the active network through the connectivity shadow and counts
 * stub requests to show which answers came from the cache.
 */
package com.dalretec.ladder.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.data.DataRepository
import com.dalretec.ladder.databinding.DialogFeedbackBinding
import com.welralia.widgets.TitleLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The widgets the layouts use, and the network layer's offline branch. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * Lazy, so it is built only in tests that use it; JUnit makes a new instance per test, so each
     * test gets its own activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Builds an AttributeSet from pairs of attribute id and string value, as if parsed from XML.
     */
    private fun attrs(vararg pairs: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    @Test
    fun shapeViewsPaintFillStrokeAndEachCornerFromTheirAttributes() {
        // shapeRadius sets all four corners to 8; the two corner attributes override top-right
        // with 4 and bottom-left with 2.
        val set = attrs(R.attr.shapeRadius to "8px", R.attr.shapeRadiusTopRight to "4px",
            R.attr.shapeRadiusBottomLeft to "2px", R.attr.shapeSolidColor to "#ff112233",
            R.attr.shapeStrokeColor to "#ff445566", R.attr.shapeStrokeWidth to "3px")
        val views = listOf<(Context, AttributeSet) -> View>(::ShapeTextView, ::ShapeImageView,
            ::ShapeConstraintLayout, ::ShapeLinearLayout, { c, a -> ClearEditText(c, a) }).map { it(activity, set) }
        for (view in views) {
            val shape = view.background as GradientDrawable
            // GradientDrawable's order: top-left, top-right, bottom-right, bottom-left
            assertArrayEquals(view.javaClass.simpleName, floatArrayOf(8f, 8f, 4f, 4f, 8f, 8f, 2f, 2f), shape.cornerRadii, 0f)
            assertEquals(0xff112233.toInt(), shape.color!!.defaultColor)
            // The 3px width comes through as 3.
            assertEquals(3, shadowOf(shape).strokeWidth)
            assertEquals(0xff445566.toInt(), shadowOf(shape).strokeColor)
        }
        // a stroke colour without a width draws no stroke
        val plain = ShapeTextView(activity, attrs(R.attr.shapeStrokeColor to "#ff445566"))
        // With no width the stroke colour stays 0.
        assertEquals(0, shadowOf(plain.background as GradientDrawable).strokeColor)
    }

    @Test
    fun clearEditTextShowsItsIconWhileFocusedWithTextAndATapOnTheIconClears() {
        val binding = DialogFeedbackBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val input = binding.contactInput
        // Idling lets layout run so the width and height used for the tap positions are set.
        shadowOf(Looper.getMainLooper()).idle()
        fun icon() = input.compoundDrawables[2]
        // Sends only ACTION_UP, at the vertical middle; x alone decides whether the icon is hit.
        fun tap(x: Float) = input.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, input.height / 2f, 0))

        // Text without focus shows no icon; focus brings it.
        input.setText("me@mail.example")
        assertNull(icon())
        assertTrue(input.requestFocus())
        assertNotNull(icon())
        // A tap at x 10 is far from the icon on the right and leaves the text alone.
        tap(10f)
        assertEquals("me@mail.example", input.text.toString())
        // Hits the icon's centre: width, minus the right padding, minus half the icon's width;
        // that clears the text, and empty text hides the icon.
        tap(input.width - input.paddingRight - icon()!!.bounds.width() / 2f)
        assertEquals("", input.text.toString())
        assertNull(icon())
        // New text while focused brings the icon back; moving focus to contentInput hides it
        // again.
        input.setText("x")
        assertNotNull(icon())
        binding.contentInput.requestFocus()
        assertNull(icon())

        // built in code, with no attributes
        val plain = ClearEditText(activity)
        plain.setText("x")
        assertTrue(plain.requestFocus())
        assertNotNull(plain.compoundDrawables[2])
    }

    @Test
    fun pickerWithoutItemsTakesATap() {
        val picker = EasyPickerView(activity)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both the down and the up are consumed even though the picker has no items.
            assertTrue(picker.onTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0)))
        }
    }

    @Test
    fun loadingLayoutShowsOnlyItsContentAndItsRetryButtonCallsBack() {
        val layout = LoadingLayout(activity, attrs())
        val content = TextView(activity)
        layout.addView(content)
        // the framework calls this once the XML children are added
        LoadingLayout::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(layout)
        // After the call the layout has three children, and only the added content, the last one,
        // is visible.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), (0 until layout.childCount).map { layout.getChildAt(it).visibility })
        var retried = 0
        layout.setOnRetryClickListener { retried++ }
        // The retry button is found by id and clicked even while hidden, and the listener runs
        // once.
        assertTrue(layout.requireViewById<Button>(R.id.buttonRetry).performClick())
        assertEquals(1, retried)
    }

    @Test
    fun titleLayoutShowsItsTitleAndBackFinishesTheActivity() {
        val title = TitleLayout(activity, attrs(R.attr.titleText to "Servers", R.attr.titleTextColor to "#ff00ff00"))
        val text = title.requireViewById<TextView>(com.welralia.R.id.tv_titleText)
        assertEquals("Servers", text.text.toString())
        assertEquals(0xff00ff00.toInt(), text.currentTextColor)
        val back = title.requireViewById<ImageView>(com.welralia.R.id.iv_back)
        assertEquals(View.VISIBLE, back.visibility)
        // The back icon finishes the activity that hosts the title layout.
        back.performClick()
        assertTrue(activity.isFinishing)

        // isShowBack false leaves the back icon GONE.
        val noBack = TitleLayout(activity, attrs(R.attr.isShowBack to "false"))
        assertEquals(View.GONE, noBack.requireViewById<View>(com.welralia.R.id.iv_back).visibility)
    }

    @Test
    fun offlineCallsAreAnsweredFromTheCacheOfEarlierOnlineCallsAndNeverReachTheBackend() {
        val stub = TestSupport.backend()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cm = shadowOf(manager)
        val online = manager.activeNetworkInfo
        // A nanoTime value makes the query new, so no cached answer from another test can reply to
        // it.
        val query = linkedMapOf<String, Any>("asked" to System.nanoTime()) // never asked before
        fun ask() = runBlocking { DataRepository.getLocalCountry(query) }
        cm.setActiveNetworkInfo(null)
        // Offline with nothing cached, the call fails with HTTP 504 and no "ieurrmf" request
        // reaches the stub.
        val failure = runCatching { ask() }.exceptionOrNull()
        assertEquals(504, (failure as HttpException).code())
        assertTrue(stub.requests("ieurrmf").isEmpty())

        // Online, one request is made and its answer cached; offline again, the same query returns
        // an equal answer while the count stays at 1.
        cm.setActiveNetworkInfo(online)
        val answer = ask()
        assertEquals(1, stub.requests("ieurrmf").size)
        cm.setActiveNetworkInfo(null)
        assertEquals(answer, ask())
        assertEquals(1, stub.requests("ieurrmf").size)
    }
}
