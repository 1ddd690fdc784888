/*
 * Declares codec listing by index, from zero to getCodecCount minus one, along with capability
 * checks that take a codec's CodecCapabilities.
 */
package app.media

import android.media.MediaCodecInfo

interface ChannelListener {
    fun getCodecCount(): Int

    fun getCodecInfoAt(index: Int): MediaCodecInfo

    fun supportsCodec(name: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun supportsSecurePlayback(feature: String, mimeType: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
