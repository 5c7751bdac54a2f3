// Stand-in for DownloadX (zlc.season.downloadx, not served): the download(...) entry point that
// CheckUpdateUtil calls; the task downloads with OkHttp into savePath/saveName.
package zlc.season.downloadx

import kotlinx.coroutines.CoroutineScope
import zlc.season.downloadx.core.DownloadConfig
import zlc.season.downloadx.core.DownloadTask

fun CoroutineScope.download(
    url: String,
    saveName: String,
    savePath: String,
    downloadConfig: DownloadConfig
): DownloadTask = DownloadTask(this, url, saveName, savePath, downloadConfig)
