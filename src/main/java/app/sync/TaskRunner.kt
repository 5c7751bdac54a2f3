package app.sync

interface TaskRunner {
    fun interface TaskCallback {
        fun runPending(): Any?
    }
}
