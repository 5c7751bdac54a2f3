/*
 * Prefixes each message with "LogUtils: ", and a null message prints as null.
 */
package kotlin.jvm.internal

/**
 * Debug log line to standard output (logcat's System.out tag on a device). It touches no app
 * state: classes in kotlin.* packages load outside Robolectric's sandbox.
 */
object LogUtils {
    fun log(message: String?) = println("LogUtils: $message")
}
