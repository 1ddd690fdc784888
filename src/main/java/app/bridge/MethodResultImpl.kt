/*
 * Completes the awaiting deferred with the host's reply as text, or with null when the reply is
 * null.
 */
package app.bridge

import app.channel.MethodResult
import kotlinx.coroutines.CompletableDeferred

class MethodResultImpl(private val deferred: CompletableDeferred<String?>) : MethodResult {
    override fun success(value: Any?) {
        deferred.complete(value?.toString())
    }
}
