/*
 * Tests how ProfileInstallerCallbacks calls the host. Each test installs a handler that records
 * calls and replies with a fixed string, then runs a callback through runPumping. It checks the
 * decoded result, the recorded method names and JSON arguments, and the shared channel.
 */
package app.profile

import app.bridge.MethodResultImpl
import app.callbacks.AuthConfig
import app.callbacks.ProfileDispatcher
import app.callbacks.TaskConfig
import app.channel.MethodCall
import app.channel.MethodCallListener
import app.runPumping
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HostCallbacksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val callbacks = ProfileInstallerCallbacks(0)
    private val calls = mutableListOf<MethodCall>()

    /**
     * ProfileDispatcher is a process-wide object, so clearing its channel and handler before each
     * test stops one test's state from leaking into the next.
     */
    @Before
    fun reset() {
        ProfileDispatcher.channel = null
        ProfileDispatcher.handler = null
    }

    /**
     * Installs a handler that records every call and answers with the reply unchanged; a null
     * reply means no value comes back.
     */
    private fun answer(reply: String?) {
        ProfileDispatcher.handler = MethodCallListener { call, result ->
            calls.add(call)
            result.success(reply)
        }
    }

    @Test
    fun authAndTaskStartDecodeTheReply() {
        answer(Json.encodeToString(AuthConfig.serializer(), AuthConfig("back")))
        assertEquals(AuthConfig("back"), runPumping { callbacks.authCallback(context, AuthConfig("sent")) })
        val channel = ProfileDispatcher.channel
        assertNotNull(channel)
        assertEquals(AuthConfig("back"), runPumping { callbacks.taskStart(context, AuthConfig("again")) })
        // The channel built on the first call is reused for the second call rather than rebuilt.
        assertSame(channel, ProfileDispatcher.channel)
        assertEquals(listOf("onAuthCallback", "onTaskStartCallback"), calls.map { it.method })
        assertEquals("{\"token\":\"sent\"}", calls[0].arguments)
    }

    @Test
    fun taskFinishedSendsTheTask() {
        answer(null)
        runPumping { callbacks.taskFinished(context, TaskConfig("7")) }
        assertEquals("onTaskFinishedCallback", calls.single().method)
        assertEquals("{\"taskId\":\"7\"}", calls.single().arguments)
    }

    @Test
    fun onMethodCallAnswersNull() {
        val deferred = CompletableDeferred<String?>()
        // MethodResultImpl completes its deferred inside success, so the reply is ready as soon as
        // onMethodCall returns.
        callbacks.onMethodCall(MethodCall("any", null), MethodResultImpl(deferred))
        assertTrue(deferred.isCompleted)
        assertNull(runPumping { deferred.await() })
    }

    @Test
    fun noHandlerGivesNull() {
        // With no handler registered, no channel is created and the callback yields null.
        assertNull(runPumping { callbacks.authCallback(context, AuthConfig("sent")) })
        assertNull(ProfileDispatcher.channel)
    }

    @Test
    fun badReplyIsLoggedAsNull() {
        // A reply that is not JSON fails to decode; the test expects null and an error logged
        // under the tag Callbacks.
        answer("not json")
        assertNull(runPumping { callbacks.authCallback(context, AuthConfig("sent")) })
        assertTrue(ShadowLog.getLogsForTag("Callbacks").any { it.msg == "Error in invokeOnAuthCallback" })
    }
}
