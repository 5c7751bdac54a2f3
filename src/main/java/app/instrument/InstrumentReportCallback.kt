/*
 * When a graph request completes, clears the stored instrument data, but only if the response has
 * no error and its JSON has success set to true.
 */
package app.instrument

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

class InstrumentReportCallback(
    val instrumentData: InstrumentData
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            // A null jsonObject fails the true check, and a missing or non-boolean success throws
            // a JSONException that is caught. In both cases the data is kept.
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                instrumentData.clear()
            }
        } catch (e: JSONException) {
            // ignore
        }
    }

}
