package androidx.core.app

import android.os.LocaleList
import java.util.Locale

object h_2 {
    /** The first (preferred) locale of the list. */
    fun h(locales: LocaleList): Locale = locales[0]
}
