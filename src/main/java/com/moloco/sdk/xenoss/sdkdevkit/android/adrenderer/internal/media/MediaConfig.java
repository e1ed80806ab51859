/*
 * Immutable value holding three media download settings: a chunk size, a streaming switch and a
 * minimum playable duration in seconds used on timeout. equals compares all three fields. hashCode
 * and toString also include a constant clean-up limit that is not a field, so that constant never
 * makes equal configs differ.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaConfig {
    public final int chunkSize;
    public final boolean isStreamingEnabled;
    public final double minStreamingPlayableDurationOnTimeoutSecs;

    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
    }

    @Override
    public final int hashCode() {
        int streamingHash;
        int chunkHash = this.chunkSize * 31;
        boolean streaming = this.isStreamingEnabled;
        if (streaming) {
            streamingHash = 1;
        } else {
            streamingHash = streaming ? 1 : 0;
        }
        long durationBits = Double.doubleToLongBits(this.minStreamingPlayableDurationOnTimeoutSecs);
        // Each step multiplies by 31 and adds the next field. For example, chunkSize 1 with
        // streaming off and duration 0.0 (bits 0) gives ((0 + 31) * 31 + 0) * 31 = 29791, and
        // adding 209715200 yields 209744991.
        int durationHash = ((streamingHash + chunkHash) * 31 + (int) (durationBits ^ (durationBits >>> 32))) * 31;
        // the disk clean-up limit is fixed at 209715200
        return durationHash + 209715200;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) obj;
        if (this.chunkSize != mediaConfig.chunkSize) {
            return false;
        }
        if (this.isStreamingEnabled != mediaConfig.isStreamingEnabled) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // doubleToLongBits value used in hashCode.
        return Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0;
    }

    @Override
    public final String toString() {
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=209715200)";
    }
}
