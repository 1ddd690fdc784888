/*
 * Creates the shared host channel. For kind 22 it wraps the registered handler in a MethodChannel,
 * stores the channel in ProfileDispatcher and completes the deferred with it.
 */
package app.util

import android.content.Context
import app.callbacks.ProfileDispatcher
import app.channel.MethodChannel
import kotlinx.coroutines.CompletableDeferred

class PostRunnable(
    private val context: Context,
    private val kind: Int,
    private val deferred: CompletableDeferred<MethodChannel?>
) : Runnable {
    override fun run() {
        if (kind == 22) {
            // Creates the channel to the registered host handler; without one the reply is null.
            val channel = ProfileDispatcher.handler?.let { MethodChannel(it) }
            // The channel is stored before the deferred completes, so an awaiting caller already
            // sees it in ProfileDispatcher, even when it is null.
            ProfileDispatcher.channel = channel
            deferred.complete(channel)
        }
    }
}
