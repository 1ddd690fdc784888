/*
 * Keeps process-wide state shared across callbacks: a mutex, the host's handler and the channel
 * that PostRunnable builds from that handler and stores here.
 */
package app.callbacks

import app.channel.MethodCallListener
import app.channel.MethodChannel
import kotlinx.coroutines.sync.Mutex

object ProfileDispatcher {
    @JvmField
    val lock = Mutex()

    /** The channel, created once on the main thread and reused. */
    @JvmField
    var channel: MethodChannel? = null

    /** The host side registers its handler here before the first callback. */
    @JvmField
    var handler: MethodCallListener? = null
}
