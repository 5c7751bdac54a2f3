/*
 * Resolves a colour resource through the fragment's context; requireContext throws when the
 * fragment has no context.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object ColorCompat {
    fun getColor(fragment: Fragment, @ColorRes id: Int): Int = ContextCompat.getColor(fragment.requireContext(), id)
}
