/*
 * Immutable pair of a downloaded byte count and a total byte count, compared field by field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public final class DownloadProgress {
    public final long bytesDownloaded;
    public final long totalBytes;

    public DownloadProgress(long bytesDownloaded, long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does.
        // For example, bytesDownloaded 1 and totalBytes 2 give 1 * 31 + 2 = 33.
        return ((int) (this.bytesDownloaded ^ (this.bytesDownloaded >>> 32))) * 31 + (int) (this.totalBytes ^ (this.totalBytes >>> 32));
    }

    @Override
    public final String toString() {
        // The printed label is Progress rather than the class name, for example
        // Progress(bytesDownloaded=1, totalBytes=2).
        StringBuilder sb = new StringBuilder("Progress(bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        if (this.bytesDownloaded != downloadProgress.bytesDownloaded) {
            return false;
        }
        if (this.totalBytes != downloadProgress.totalBytes) {
            return false;
        }
        return true;
    }
}
