/*
 * Orders items in one of two ways, chosen by mode: mode 0 uses InstrumentData.compareTo, and any
 * other mode sorts ServerBean items by name.
 */
package app.anr

import com.facebook.internal.instrument.InstrumentData
import com.dalretec.ladder.data.bean.ServerBean
import java.text.Collator
import java.util.Locale

class SortComparator constructor(val mode : Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            0 -> (o1 as InstrumentData).compareTo(o2 as InstrumentData)
            else -> {
            o1 as ServerBean
            o2 as ServerBean
            // The English Collator compares names by locale rules rather than by raw character
            // codes.
            Collator.getInstance(Locale.ENGLISH).compare(o1.name, o2.name)
            }
        }
    }
}
