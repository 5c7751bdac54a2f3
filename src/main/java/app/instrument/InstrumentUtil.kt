package app.instrument

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.io.File

object InstrumentUtil {
    fun getInstrumentReportDir(): File? = InstrumentUtility.getInstrumentReportDir()

    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(key, reports, callback)

    fun isSdkRelatedElement(element: StackTraceElement): Boolean = InstrumentUtility.isFromFbOrMeta(element)
}
