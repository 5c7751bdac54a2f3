/*
 * A view state exposing a store that can only be reset.
 */
package app.coordinator

interface MainViewState {
    val store: Store

    fun interface Store {
        fun reset()
    }
}
