/*
 * Watches one NSD registration and removes it through NsdServiceRegistry if it fails, or if the
 * name it gets differs from the requested one.
 */
package net.quaretor

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdRegistrationListener(private val requestedServiceLabel: String?, private val registeredLabel: String) : NsdManager.RegistrationListener {
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        NsdServiceRegistry.unregister(registeredLabel)
    }

    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        // NsdManager can register a service under a changed name after a name conflict. A null
        // requested label never matches, so that registration is always undone.
        if (requestedServiceLabel != serviceInfo.serviceName) {
            NsdServiceRegistry.unregister(registeredLabel)
        }
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {}

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}
}
