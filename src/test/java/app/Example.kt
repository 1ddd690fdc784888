/*
 * Runs the three host callbacks end to end under Robolectric. A printing lambda acts as the host's
 * handler, and each callback goes through runPumping so that main-looper work can proceed while
 * the test waits.
 */
package app

import app.callbacks.AuthConfig
import app.callbacks.ProfileDispatcher
import app.callbacks.TaskConfig
import app.channel.MethodCallListener
import app.profile.ProfileInstallerCallbacks
import kotlinx.serialization.json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The host's part of the callbacks: `mvn -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        // The handler must be set before the first callback, because the channel is built from
        // whatever handler is registered at that moment.
        ProfileDispatcher.handler = MethodCallListener { call, result ->
            println("host got ${call.method} ${call.arguments}")
            // Task-finished calls get a null reply. Other calls decode the incoming AuthConfig and
            // answer with its token prefixed, so alice comes back as signed-alice.
            val reply = if (call.method == "onTaskFinishedCallback") null else
                AuthConfig("signed-" + Json.decodeFromString(AuthConfig.serializer(), call.arguments as String).token)
            result.success(reply?.let { Json.encodeToString(AuthConfig.serializer(), it) })
        }
        val context = RuntimeEnvironment.getApplication()
        val callbacks = ProfileInstallerCallbacks(0)
        println("authCallback: " + runPumping { callbacks.authCallback(context, AuthConfig("alice")) })
        println("taskStart: " + runPumping { callbacks.taskStart(context, AuthConfig("bob")) })
        runPumping { callbacks.taskFinished(context, TaskConfig("42")) }
    }
}
