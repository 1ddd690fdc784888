/*
 * Describes one media track: its type, sample rate, channel count, bit depth, frame and block
 * sizes, index array and time base, all fixed at construction.
 */
package app.format;

import app.media.TimeBase;

public final class TrackFormat {
    public final int bitDepth;
    public final int blockSize;
    public final int channelCount;
    public final int frameSize;
    /**
     * The array is stored as passed, so later writes by the caller show through here.
     */
    public final int[] indices;
    public final int sampleRate;
    public final TimeBase timeBase;
    public final int trackType;

    /**
     * Argument order differs from field order: sample rate precedes indices, and channel count
     * follows them.
     */
    public TrackFormat(int trackType, int sampleRate, int[] indices,
                       int channelCount, int bitDepth, int frameSize, int blockSize, TimeBase timeBase) {
        this.trackType = trackType;
        this.indices = indices;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitDepth = bitDepth;
        this.frameSize = frameSize;
        this.blockSize = blockSize;
        this.timeBase = timeBase;
    }
}
