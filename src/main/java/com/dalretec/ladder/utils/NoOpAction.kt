/*
 * A shared do-nothing callback for places that require a () -> Unit.
 */
package com.dalretec.ladder.utils

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
