// Stand-in for DownloadX's zlc.season.downloadx.core.Progress (not served): bytes done of the total.
package zlc.season.downloadx.core

import java.util.Locale

class Progress(val downloadSize: Long = 0, val totalSize: Long = 0) {
    /** "42.50%"; 0 while the total is unknown. */
    fun percentStr(): String {
        val percent = if (totalSize > 0) downloadSize * 100.0 / totalSize else 0.0
        return String.format(Locale.ROOT, "%.2f%%", percent)
    }
}
