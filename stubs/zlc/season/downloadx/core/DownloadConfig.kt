// Stand-in for DownloadX's zlc.season.downloadx.core.DownloadConfig (not served): the HTTP client
// the task uses.
package zlc.season.downloadx.core

import okhttp3.OkHttpClient

class DownloadConfig(val httpClient: OkHttpClient = defaultClient) {
    private companion object {
        val defaultClient by lazy { OkHttpClient() }
    }
}
