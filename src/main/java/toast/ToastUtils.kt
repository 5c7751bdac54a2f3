/*
 * The single entry point for toasts: it holds the default gravity and one ToastHolder, and
 * computes the default vertical offset.
 */
package toast

import android.content.Context
import android.view.Gravity

/** The app's one toast helper. */
object ToastUtils {
    /** Gravity of the toasts. */
    var gravity: Int = Gravity.CENTER

    /** Shows the toasts; its message sets the gravity and offset. */
    val strategy = ToastHolder()

    /**
     * Delegates to strategy, so blank text is dropped and calls from other threads are posted to
     * the main thread.
     */
    fun show(text: CharSequence?) = strategy.show(text)

    /** Vertical offset of a centred toast: a quarter of the screen height below the centre. */
    fun toastOffset(context: Context): Int = context.resources.displayMetrics.heightPixels / 4
}
