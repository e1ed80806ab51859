/*
 * Defines the abstract shape of an HTTP response: subclasses supply the call, content channel,
 * request and response timestamps, status and protocol version, and toString builds a short label
 * from the URL and status.
 */
package app.http;

import client.ClientCall;

import kotlinx.coroutines.CoroutineScope;

import io.ktor.utils.io.r_2;

import protocol.Message;
import protocol.ProtocolVersion;
import protocol.StatusCode;

import time.Timestamp;

public abstract class HttpResponseBase implements Message, CoroutineScope {
    public abstract ClientCall getCallContext();

    public abstract r_2 getContent();

    public abstract Timestamp getRequestTime();

    public abstract Timestamp getResponseTime();

    public abstract StatusCode getStatus();

    public abstract ProtocolVersion getVersion();

    @Override
    public final String toString() {
        // Yields e.g. HttpResponse[<url>, <status>], with the URL read through getUrl on what
        // d_2.p returns for this response.
        return "HttpResponse[" + com.bumptech.glide.d_2.p(this).getUrl() + ", " + getStatus() + "]";
    }
}
