/*
 * Checks the other listener roles of ProfileInstallerCallbacks under Robolectric: install-result
 * logging, codec queries, request creation, the display-mode bundle, the preference summary and
 * flag reading.
 */
package app.profile

import android.media.MediaFormat
import android.util.Log
import androidx.browser.trusted.TrustedWebActivityDisplayMode
import androidx.preference.EditTextPreference
import app.loader.DefaultRequest
import app.loader.RequestConfig
import app.loader.RequestOptions
import java.io.IOException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodecList

@RunWith(RobolectricTestRunner::class)
class ProfileInstallerCallbacksTest {
    private val callbacks = ProfileInstallerCallbacks(0)

    @Test
    fun logsResultsByName() {
        val cause = IOException("disk")
        callbacks.onResultReceived(1, null)
        callbacks.onResultReceived(7, cause)
        callbacks.onDiagnosticCompressed()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        // Result codes map to names. Code 1 logs RESULT_INSTALL_SUCCESS at debug level, and code 7
        // logs RESULT_IO_EXCEPTION at error level with the cause attached.
        assertEquals(listOf(Log.DEBUG, Log.ERROR, Log.DEBUG), logs.map { it.type })
        assertEquals(listOf("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.msg })
        assertSame(cause, logs[1].throwable)
    }

    @Test
    fun readsCodecsAndSecurePlayback() {
        // The shadow codec list is static, so resetting it first makes the single added codec the
        // only one counted.
        ShadowMediaCodecList.reset()
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/raw", 44100, 2)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("raw.decoder").setCapabilities(caps).build())
        assertEquals(1, callbacks.getCodecCount())
        assertEquals("raw.decoder", callbacks.getCodecInfoAt(0).name)
        // These expect true only for the secure-playback feature with video/avc, and false when
        // either the feature or the mime type differs.
        assertTrue(callbacks.supportsSecurePlayback("secure-playback", "video/avc", caps))
        assertFalse(callbacks.supportsSecurePlayback("secure-playback", "video/hevc", caps))
        assertFalse(callbacks.supportsSecurePlayback("tunneled-playback", "video/avc", caps))
    }

    @Test
    fun createsRequests() {
        val config = RequestConfig()
        val options = RequestOptions()
        val request = callbacks.createRequest(config, options) as DefaultRequest
        assertSame(config, request.config)
        assertSame(options, request.options)
        assertSame(RequestConfig.DEFAULT, (callbacks.createDefaultRequest() as DefaultRequest).config)
    }

    @Test
    fun givesTheDefaultDisplayMode() {
        // Because fromBundle yields DefaultMode, toBundle must encode the default display mode.
        assertTrue(TrustedWebActivityDisplayMode.fromBundle(callbacks.toBundle()) is TrustedWebActivityDisplayMode.DefaultMode)
    }

    @Test
    fun summarisesTheText() {
        val preference = EditTextPreference(RuntimeEnvironment.getApplication())
        preference.summaryProvider = callbacks
        // With no text the summary reads Not set; once text is set, it is shown as is.
        assertEquals("Not set", preference.summary)
        preference.text = "set"
        assertEquals("set", preference.summary)
    }

    @Test
    fun readsConfiguredFlags() {
        // The flags read Java system properties named after them, here S2_2.c set to true and
        // S2_2.z set to 42.
        System.setProperty("S2_2.c", "true")
        System.setProperty("S2_2.z", "42")
        try {
            assertEquals(true, callbacks.getConfigValue())
            // The constructor argument selects which flag is read: 0 reads c and 8 reads z.
            assertEquals(42, ProfileInstallerCallbacks(8).getConfigValue())
        } finally {
            System.clearProperty("S2_2.c")
            System.clearProperty("S2_2.z")
        }
    }
}
