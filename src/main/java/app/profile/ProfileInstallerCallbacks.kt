/*
 * Implements one class that serves several callback interfaces at once. It turns profile installer
 * result codes into log lines, answers codec queries from the platform MediaCodecList, builds
 * default requests, and supplies a preference summary and a config value chosen by kind. The
 * suspend methods form a chain: authCallback, taskStart and taskFinished each call loadConfig.
 * loadConfig gets a MethodChannel through ensureChannel, then, under the shared
 * ProfileDispatcher.lock, posts a ProfilePostTask to the main looper and waits on a
 * CompletableDeferred for a JSON string that it decodes into AuthConfig. Both ensureChannel and
 * loadConfig hold that one mutex while awaiting the main thread, so concurrent callers are served
 * one at a time.
 */
package app.profile

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.browser.trusted.TrustedWebActivityDisplayMode
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.callbacks.AuthConfig
import app.callbacks.ProfileDispatcher
import app.callbacks.ProfilePostTask
import app.callbacks.TaskConfig
import app.channel.MethodCall
import app.channel.MethodCallListener
import app.channel.MethodChannel
import app.channel.MethodResult
import app.core.RequestBase
import app.lib.R
import app.loader.DefaultRequest
import app.loader.RequestConfig
import app.loader.RequestListener
import app.loader.RequestOptions
import app.media.ChannelListener
import app.request.BufferPool
import app.session.SessionListener
import app.session.SessionState
import app.task.TaskStateListener
import app.util.PostRunnable
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.S2_2
import java.io.Serializable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * The kind value fixed at construction selects the branch in getConfigValue, where 0 yields a
 * Boolean and any other value an Int.
 */
class ProfileInstallerCallbacks(@JvmField val kind: Int) : ProfileInstallerListener, SessionListener, BufferPool, TaskStateListener, RequestListener, MethodCallListener, ChannelListener, TrustedWebActivityDisplayMode, Preference.SummaryProvider<Preference> {

    companion object {
        @JvmField
        var instance: ProfileInstallerCallbacks? = null
    }

    override fun onResultReceived(resultCode: Int, data: Serializable?) {
        // Codes 1 to 8, 10 and 11 map to constant names; any other code, such as 0 or 9, maps to
        // an empty string and is still logged at debug level.
        val str = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with data attached as the throwable, so for these
        // codes data must be null or a Throwable, otherwise the cast throws ClassCastException.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, data as Throwable?)
            return
        }
        Log.d("ProfileInstaller", str)
    }

    override fun onSessionUpdate(session: SessionState, closing: Boolean) {
    }

    override fun shouldSkip(sessionState: SessionState): Boolean {
        return false
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun supportsCodec(name: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun supportsSecurePlayback(feature: String, mimeType: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        // True only for the exact pair of feature secure-playback and mime type video/avc; for
        // example, video/hevc with the same feature gives false.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun isRequired(): Boolean {
        return false
    }

    override fun createRequest(requestConfig: RequestConfig, requestOptions: RequestOptions?): RequestBase {
        return DefaultRequest(requestConfig, requestOptions)
    }

    override fun createDefaultRequest(): RequestBase {
        return DefaultRequest(RequestConfig.DEFAULT, null)
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0)
        return bundle
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    suspend fun loadConfig(
        context: Context,
        method: String,
        authConfig: AuthConfig? = null,
        taskConfig: TaskConfig? = null
    ): AuthConfig? {
        // The channel is fetched before taking the lock because ensureChannel locks the same
        // mutex, and a kotlinx Mutex is not reentrant, so nesting that call here would suspend
        // forever.
        val channel = ensureChannel(context) ?: return null
        return ProfileDispatcher.lock.withLock {
            val deferred = CompletableDeferred<String?>()
            Handler(Looper.getMainLooper()).post(ProfilePostTask(authConfig, taskConfig, channel, method, deferred, 0))
            // Suspends while still holding the lock until the posted task completes the deferred;
            // a null string becomes a null AuthConfig.
            val json = deferred.await()
            if (json == null) {
                null
            } else {
                // Malformed or mismatched JSON makes decodeFromString throw, and the exception
                // reaches the caller; the authCallback, taskStart and taskFinished wrappers catch
                // it and log it.
                Json.decodeFromString(AuthConfig.serializer(), json)
            }
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        when (kind) {
            13 -> result.success(null)
            else -> result.success(null)
        }
    }

    override fun getConfigValue(): Any {
        when (kind) {
            0 -> {
                // Touches the flag registry before the flag is read.
                FlagRegistry.flags
                Q2_2.t.get()
                return S2_2.c.b() as Boolean
            }
            else -> {
                FlagRegistry.flags
                Q2_2.t.get()
                // Any kind other than 0 reads a Long and narrows it with toInt, which keeps only
                // the low 32 bits, so 4294967297 becomes 1.
                return (S2_2.z.b() as Long).toInt()
            }
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // The cast assumes this provider is attached only to an EditTextPreference; any other
        // Preference type throws ClassCastException here.
        val editText = preference as EditTextPreference
        // Null and empty text both count as unset and show the summary_not_set string instead of
        // the value.
        return if (TextUtils.isEmpty(editText.text)) {
            editText.context.getString(R.string.summary_not_set)
        } else {
            editText.text
        }
    }

    suspend fun ensureChannel(context: Context): MethodChannel? {
        // Returns the cached ProfileDispatcher.channel when present; otherwise it returns whatever
        // the main-thread PostRunnable completes the deferred with, which may be null and then
        // makes loadConfig return null.
        return ProfileDispatcher.lock.withLock {
            val channel = ProfileDispatcher.channel
            if (channel == null) {
                // Not cached yet: request it on the main thread and wait for the result.
                val deferred = CompletableDeferred<MethodChannel?>()
                Handler(Looper.getMainLooper()).post(PostRunnable(context, 22, deferred))
                deferred.await()
            } else {
                channel
            }
        }
    }

    suspend fun authCallback(context: Context, authConfig: AuthConfig?): AuthConfig? {
        return try {
            // Passes only the auth config, so the task config stays null; any exception, including
            // a decoding failure, is logged and turned into a null result.
            loadConfig(context, "onAuthCallback", authConfig)
        } catch (e: Exception) {
            Log.e("Callbacks", "Error in invokeOnAuthCallback", e)
            null
        }
    }

    suspend fun taskFinished(context: Context, config: TaskConfig?) {
        try {
            // Passes only the task config; the decoded result is dropped, so this wrapper reports
            // nothing back and shows failures only through the log.
            loadConfig(context, "onTaskFinishedCallback", taskConfig = config)
        } catch (e: Exception) {
            Log.e("Callbacks", "Error in invokeOnTaskFinishedCallback", e)
        }
    }

    suspend fun taskStart(context: Context, authConfig: AuthConfig?): AuthConfig? {
        return try {
            // Same path as authCallback but with a different method name sent over the channel, so
            // the handler on the other side can tell the two calls apart.
            loadConfig(context, "onTaskStartCallback", authConfig)
        } catch (e: Exception) {
            Log.e("Callbacks", "Error in invokeOnTaskStartCallback", e)
            null
        }
    }
}
