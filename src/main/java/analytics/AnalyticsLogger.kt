package analytics

object AnalyticsLogger {
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
}
