/*
 * The pattern is anchored at both ends: the SDK's ANR prefix, then digits only, then .json, so
 * anr_log_12.json.tmp is rejected.
 */
package app.instrument

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/**
 * Accepts the ANR report files the SDK writes (anr_log_<time>.json).
 */
class InstrumentFileFilter : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean =
        name.matches(Regex("^${InstrumentUtility.ANR_REPORT_PREFIX}[0-9]+\\.json$"))
}
