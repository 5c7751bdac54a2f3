package service

import android.content.Context
import handle.ServiceHandle
import kotlin.jvm.internal.k_2

interface ServiceComponent {
    fun handle(): ServiceHandle
    fun scope(): k_2<*>
    fun context(): Context
    fun session(): Session
    fun channel(): Channel
}

interface Session

fun interface Channel {
    fun stop()
}

interface ServiceHost {
    val channel: Channel

    companion object {
        fun checkChannel(channel: Channel?) {
            requireNotNull(channel) { "no channel" }
        }
    }
}
