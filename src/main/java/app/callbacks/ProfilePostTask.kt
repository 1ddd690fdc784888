package app.callbacks

import app.bridge.MethodResultImpl
import app.channel.MethodPayload
import app.json.JsonFormat
import kotlinx.coroutines.CompletableDeferred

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
            authConfig != null -> JsonFormat.DEFAULT.encode(authConfig, AuthConfig.serializer())
            taskConfig != null -> JsonFormat.DEFAULT.encode(taskConfig, TaskConfig.serializer())
            else -> null
        }
        profile.invokeMethod(method, arguments, MethodResultImpl(deferred))
    }
}
