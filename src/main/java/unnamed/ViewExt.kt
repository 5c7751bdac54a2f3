/*
 * View extensions: a debounced click listener and its aliases, visibility toggles, Glide image
 * loading with an SVG path, HTML text, and a small builder for coloured text. SpanBuilder appends
 * the pieces, and TextSpan colours exactly the range of the piece it was given.
 */
package unnamed

import android.graphics.drawable.PictureDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.os.SystemClock
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide

/** Shortest time between two clicks on one view that both run the action. */
private const val CLICK_INTERVAL = 500L

/**
 * Runs [action] on a click unless the same view ran it less than [interval] ms before. Every other
 * debounced click name below comes here. A box (CompoundButton) toggles itself on every tap, so its
 * action runs on every tap too.
 */
fun <T : View> T.clickNoRepeat(interval: Long = CLICK_INTERVAL, action: (T) -> Unit) {
    // Each call keeps its own last-click time in the listener's closure; null means the first
    // click always runs.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example with interval 500: clicks at 1000, 1300 and 1500 run, are dropped and run; a
        // dropped click does not move the window.
        if (this is CompoundButton || lastClick == null || now - lastClick!! >= interval) {
            lastClick = now
            action(this)
        }
    }
}

/**
 * These five names install the same 500 ms debounce; each call replaces the view's click listener.
 */
fun <T : View> T.onClick(action: (T) -> Unit) = clickNoRepeat(action = action)

fun <T : View> T.throttleClick(action: (T) -> Unit) = clickNoRepeat(action = action)

fun <T : View> T.singleClick(action: (T) -> Unit) = clickNoRepeat(action = action)

fun <T : View> T.setOnSingleClickListener(action: (T) -> Unit) = clickNoRepeat(action = action)

fun View.setOnClick(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Loads [url] with Glide. SVG files (the country flags under file:///android_asset/flags/) are
 * decoded by SvgModule into a PictureDrawable, which draws only on a software layer.
 */
fun ImageView.loadImage(url: String?) {
    // The .svg check ignores case; a null url takes the plain branch.
    if (url != null && url.endsWith(".svg", true)) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        Glide.with(this).`as`(PictureDrawable::class.java).load(url).into(this)
    } else {
        Glide.with(this).load(url).into(this)
    }
}

/**
 * Mirrors the back arrow the title bar shows in right-to-left layouts; the arrow itself stays the
 * layout's, which the skin recolours in the dark look.
 */
fun ImageView.makeBackIcon() {
    drawable?.isAutoMirrored = true
}

/** Renders the text's HTML markup (bold, paragraphs, links) and makes its links clickable. */
fun TextView.applyTextStyle() {
    // The current text is read back as HTML source; any spans it carried are lost in toString.
    text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Without this movement method the link spans show but ignore taps.
    movementMethod = LinkMovementMethod.getInstance()
}

/** Builds the text of a TextView from pieces, each with its own style. */
fun TextView.buildSpannableString(init: SpanBuilder.() -> Unit) {
    // A fresh builder is used per call, so the result replaces the whole text.
    text = SpanBuilder().apply(init).text
}

class SpanBuilder {
    val text = SpannableStringBuilder()

    fun addText(text: String, style: (TextSpan.() -> Unit)?) {
        // start is taken before appending, so the style covers exactly this piece: "ab" then "cde"
        // colours positions 2 to 5.
        val start = this.text.length
        this.text.append(text)
        if (style != null) TextSpan().apply(style).applyTo(this.text, start, this.text.length)
    }
}

class TextSpan {
    /**
     * Null until setColor is called; while it is null, applyTo adds no span.
     */
    private var foreground: Int? = null

    fun setColor(@ColorInt color: Int) {
        foreground = color
    }

    fun applyTo(text: SpannableStringBuilder, start: Int, end: Int) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the colour.
        foreground?.let { text.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
