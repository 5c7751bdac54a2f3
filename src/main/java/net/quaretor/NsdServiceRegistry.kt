/*
 * Maps labels to NSD registration listeners so that a service can later be unregistered by its
 * label.
 */
package net.quaretor

import android.content.Context
import android.net.nsd.NsdManager
import com.welralia.BaseApp

object NsdServiceRegistry {
    val listeners = HashMap<String, NsdManager.RegistrationListener>()

    /**
     * Unregisters an NSD service
     *
     * @param registeredLabel the NSD service label one wants to unregister
     */
    fun unregister(registeredLabel: String) {
        val listener = listeners[registeredLabel]
        // An unknown label does nothing.
        if (listener != null) {
            val nsdManager = BaseApp.appContext.getSystemService(Context.NSD_SERVICE) as NsdManager
            try {
                // NsdManager throws IllegalArgumentException for a listener it has not registered.
                // The exception is ignored so that the map entry is still removed.
                nsdManager.unregisterService(listener)
            } catch (ignored: IllegalArgumentException) {
            }

            listeners.remove(registeredLabel)
        }
    }
}
