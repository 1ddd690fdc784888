/*
 * Sends one call to the host. The run method encodes whichever config is present as a JSON string
 * and invokes the named method on the channel. The host's reply then completes the deferred
 * through MethodResultImpl.
 */
package app.callbacks

import app.bridge.MethodResultImpl
import app.channel.MethodChannel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json

class ProfilePostTask(
    private val authConfig: AuthConfig?,
    private val taskConfig: TaskConfig?,
    private val channel: MethodChannel,
    private val method: String,
    private val deferred: CompletableDeferred<String?>,
    private val kind: Int
) : Runnable {
    override fun run() {
        // An auth config is used when both configs are given; when neither is given, the host
        // receives null arguments.
        val arguments = when {
            authConfig != null -> Json.encodeToString(AuthConfig.serializer(), authConfig)
            taskConfig != null -> Json.encodeToString(TaskConfig.serializer(), taskConfig)
            else -> null
        }
        channel.invokeMethod(method, arguments, MethodResultImpl(deferred))
    }
}
