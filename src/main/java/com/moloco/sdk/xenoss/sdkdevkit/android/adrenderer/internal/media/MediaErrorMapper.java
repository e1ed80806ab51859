/*
 * Maps an exception raised during media work to one of the shared MediaErrors constants. Also
 * holds a default MediaConfig with chunk size 512000, streaming off and a duration of 1.0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public abstract class MediaErrorMapper {
    public static final MediaConfig defaultConfig = new MediaConfig(512000, false, 1.0d);

    public static final MediaError toMediaError(Exception exc) {
        if (exc instanceof UnknownHostException) {
            return MediaErrors.unknownHostError;
        }
        // Order matters here: UnknownHostException, SocketException and SSLHandshakeException are
        // all IOException subclasses. Moving the IOException check above them would map all three
        // to ioError.
        if (exc instanceof SocketException) {
            return MediaErrors.socketError;
        }
        if (exc instanceof SSLHandshakeException) {
            return MediaErrors.sslHandshakeError;
        }
        if (exc instanceof IOException) {
            return MediaErrors.ioError;
        }
        if (exc instanceof SecurityException) {
            return MediaErrors.securityError;
        }
        if (exc instanceof MediaDownloadException) {
            return MediaErrors.mediaDownloadError;
        }
        // Anything unmatched, including a null argument, falls through to genericError.
        return exc instanceof NumberFormatException ? MediaErrors.numberFormatError : MediaErrors.genericError;
    }
}
