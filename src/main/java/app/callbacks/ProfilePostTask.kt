package app.callbacks

import app.bridge.MethodResultImpl
import app.channel.MethodPayload
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json

class ProfilePostTask(
    private val authConfig: AuthConfig?,
    private val taskConfig: TaskConfig?,
    private val profile: MethodPayload,
    private val method: String,
    private val deferred: CompletableDeferred<String?>,
    private val kind: Int
) : Runnable {
    override fun run() {
        val arguments = when {
            authConfig != null -> Json.encodeToString(AuthConfig.serializer(), authConfig)
            taskConfig != null -> Json.encodeToString(TaskConfig.serializer(), taskConfig)
            else -> null
        }
        profile.invokeMethod(method, arguments, MethodResultImpl(deferred))
    }
}
