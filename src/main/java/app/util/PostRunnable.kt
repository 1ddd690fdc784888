package app.util

import android.content.Context
import app.callbacks.ProfileDispatcher
import app.channel.MethodPayload
import kotlinx.coroutines.CompletableDeferred

class PostRunnable(
    private val context: Context,
    private val kind: Int,
    private val deferred: CompletableDeferred<MethodPayload?>
) : Runnable {
    override fun run() {
        if (kind == 22) {
            // Creates the channel to the registered host handler; without one the reply is null.
            val profile = ProfileDispatcher.handler?.let { MethodPayload(it) }
            ProfileDispatcher.profile = profile
            deferred.complete(profile)
        }
    }
}
