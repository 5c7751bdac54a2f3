/*
 * Collects the instrument report files from the report directory, loads each one, and keeps only
 * those whose isValid is true. It orders them with SortComparator mode 0, which uses
 * InstrumentData's own compareTo. It then posts the first five as a JSON array under the
 * "anr_reports" key, with a ReportCallback built from the whole sorted list.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.graph.ReportCallback
import app.instrument.InstrumentFileFilter
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean

// Sends the ANR reports stored on disk to the server
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportSender {
    val running = AtomicBoolean(false)

    @VisibleForTesting
    fun sendAnrReports() {
        // Nothing is read or sent while data processing is restricted.
        if (Utility.isDataProcessingRestricted) return
        // A missing directory yields an empty array, so sendReports is still called, with an empty
        // JSON array.
        val reports = InstrumentUtility.getInstrumentReportDir()?.listFiles(InstrumentFileFilter())
            ?: arrayOf()
        val instruments = reports.map { InstrumentData.Builder.load(it) }
        val validReports = mutableListOf<InstrumentData>()
        for (report in instruments) {
            if (report.isValid) {
                validReports.add(report)
            }
        }
        val sortedReports = validReports.sortedWith(SortComparator(0))
        // Keep at most 5 reports
        val array = JSONArray()
        // minOf caps the index range, so 8 valid reports put indices 0 to 4 and 2 reports put
        // indices 0 and 1.
        for (index in 0 until minOf(sortedReports.size, 5)) {
            array.put(sortedReports[index])
        }
        // The callback receives every sorted report, not only the five that were put in the array.
        InstrumentUtility.sendReports("anr_reports", array, ReportCallback(sortedReports))
    }
}
