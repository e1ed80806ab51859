/*
 * Function object that parses one header view of an HTTP response when invoked. The kind given at
 * construction picks which one.
 */
package net.jalvovia;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class ResponseHeaderParser implements Function0 {
    public final int kind;
    public final HttpResponse response;

    public ResponseHeaderParser(HttpResponse response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Kind 0 parses Cache-Control from all headers. Any other kind reads Content-Type.
            case 0:
                result = CacheControl.Companion.parse(this.response.headers);
                break;
            default:
                String contentType = this.response.headers.get("Content-Type");
                // A missing Content-Type header yields null rather than a media type.
                result = contentType != null ? MediaType.Companion.parse(contentType) : null;
                break;
        }
        return result;
    }
}
