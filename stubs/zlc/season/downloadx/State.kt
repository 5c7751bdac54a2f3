// Stand-in for DownloadX's zlc.season.downloadx.State (not served): the states a DownloadTask
// passes through, each with the progress at that moment.
package zlc.season.downloadx

import zlc.season.downloadx.core.Progress

sealed class State {
    var progress: Progress = Progress()
        internal set

    class None : State()
    class Waiting : State()
    class Started : State()
    class Downloading : State()
    class Failed : State()
    class Succeed : State()
}
