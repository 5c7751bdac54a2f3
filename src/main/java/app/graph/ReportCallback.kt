/*
 * Gives the one batch response to a new InstrumentReportCallback for each report, so a single
 * upload request settles every report it carried.
 */
package app.graph

import app.instrument.InstrumentReportCallback
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData

/**
 * Clears every sent report once the server confirms it took them: [InstrumentReportCallback] for
 * each report.
 */
class ReportCallback(private val reports: List<InstrumentData>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        reports.forEach { InstrumentReportCallback(it).onCompleted(response) }
    }
}
