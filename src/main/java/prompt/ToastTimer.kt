/*
 * One shared, mutable timestamp that starts at zero; AboutTest sets it back to zero before each
 * test.
 */
package prompt

/** Time the last throttled toast was shown; toasts closer than 1.5 s to it are skipped. */
object ToastTimer {
    var lastShowTime = 0L
}
