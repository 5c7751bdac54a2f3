/*
 * Holds one global mutable switch that starts out false.
 */
package app.instrument

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object InstrumentFlags {
    @JvmField
    var enabled = false
}
