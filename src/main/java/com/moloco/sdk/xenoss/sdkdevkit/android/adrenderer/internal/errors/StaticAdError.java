/*
 * Lists four static-ad show errors. getErrorName returns name(), for example
 * "STATIC_AD_UNKNOWN_ERROR", so renaming a constant changes what gets reported.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum StaticAdError implements InternalShowError {
    STATIC_AD_UNKNOWN_ERROR,
    STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR,
    STATIC_AD_WEBVIEW_RECEIVED_ERROR,
    STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR;

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError
    public final String getErrorName() {
        return name();
    }
}
