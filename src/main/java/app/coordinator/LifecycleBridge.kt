/*
 * The report store and the scheduler come as a pair, and the scheduler is given each loaded report
 * with its attempt number.
 */
package app.coordinator

/**
 * Pairs the store of pending reports with the scheduler that uploads them.
 */
interface LifecycleBridge {
    val store: Store
    val scheduler: Scheduler

    interface Store {
        fun loadReports(): Iterable<Any?>
    }

    fun interface Scheduler {
        fun schedule(report: Any?, attempt: Int)
    }
}
