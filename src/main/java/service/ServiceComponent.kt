/*
 * Declares the service-side contracts: a component hands out its handle, scope, context, session
 * and channel, a Channel can only stop, and ServiceHost checks for a missing channel.
 */
package service

import android.content.Context
import handle.ServiceHandle

interface ServiceComponent {
    fun handle(): ServiceHandle
    fun scope(): ServiceScope<*>
    fun context(): Context
    fun session(): Session
    fun channel(): Channel
}

interface Session

class ServiceScope<T>

fun interface Channel {
    fun stop()
}

interface ServiceHost {
    val channel: Channel

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException with the message no channel when it is
         * given null.
         */
        fun checkChannel(channel: Channel?) {
            requireNotNull(channel) { "no channel" }
        }
    }
}
