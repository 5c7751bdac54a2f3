// Stand-in for DownloadX's zlc.season.downloadx.core.DownloadTask (not served): start() fetches the
// url with OkHttp into savePath/saveName on the IO dispatcher of the caller's scope; state() goes
// Waiting, Started, Downloading (with progress), then Succeed or Failed; file() is the target.
package zlc.season.downloadx.core

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.Request
import zlc.season.downloadx.State

class DownloadTask(
    private val coroutineScope: CoroutineScope,
    val url: String,
    val saveName: String,
    val savePath: String,
    private val config: DownloadConfig
) {
    private val stateFlow = MutableStateFlow<State>(State.None())
    private var job: Job? = null

    fun state(): StateFlow<State> = stateFlow

    fun file(): File? = File(savePath, saveName)

    fun start() {
        if (job?.isActive == true) return
        job = coroutineScope.launch(Dispatchers.IO) {
            emit(State.Waiting(), Progress())
            var done = 0L
            var total = -1L
            try {
                val request = Request.Builder().url(url).build()
                // The whole file comes in one plain GET written from byte zero, with no range
                // requests and no resuming of a partial file, unlike DownloadX, which can split a
                // download into ranges and resume one.
                config.httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("empty body")
                    total = body.contentLength()
                    emit(State.Started(), Progress(0, total))
                    val target = File(savePath, saveName)
                    target.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                emit(State.Downloading(), Progress(done, total))
                            }
                        }
                    }
                }
                emit(State.Succeed(), Progress(done, if (total > 0) total else done))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emit(State.Failed(), Progress(done, total))
            }
        }
    }

    private fun emit(state: State, progress: Progress) {
        state.progress = progress
        stateFlow.value = state
    }
}
