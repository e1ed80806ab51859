/*
 * Lists four static fullscreen show errors. getErrorName returns name(), for example
 * "STATIC_FULLSCREEN_AD_UNKNOWN_ERROR", so renaming a constant changes the reported string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum StaticFullscreenAdError implements InternalShowError {
    STATIC_FULLSCREEN_AD_UNKNOWN_ERROR,
    STATIC_FULLSCREEN_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR,
    STATIC_FULLSCREEN_AD_WEBVIEW_RECEIVED_ERROR,
    STATIC_FULLSCREEN_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR;

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError
    public final String getErrorName() {
        return name();
    }
}
