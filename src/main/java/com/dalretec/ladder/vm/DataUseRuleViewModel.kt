/*
 * Builds the hour lists behind the pickers for rule times.
 */
package com.dalretec.ladder.vm

import com.welralia.base.BaseViewModel
import java.util.Locale

/**
 * The times of the data use rules: a start hour of the day, and an end 1 to 6 hours after it.
 */
class DataUseRuleViewModel : BaseViewModel() {
    /** "00:00" to "23:00". */
    val hours = ArrayList((0 until 24).map { "%02d:00".format(Locale.ROOT, it) })

    /** The six end times after [start]: for "10:00", "11:00" to "16:00"; past midnight they wrap. */
    fun endTimesFor(start: String): ArrayList<String> {
        // An unknown start gives index -1, which is raised to 0, so the list runs "01:00" to
        // "06:00"; a start of "22:00" gives "23:00", then "00:00" to "04:00".
        val startHour = hours.indexOf(start).coerceAtLeast(0)
        return ArrayList((1..6).map { hours[(startHour + it) % 24] })
    }
}
