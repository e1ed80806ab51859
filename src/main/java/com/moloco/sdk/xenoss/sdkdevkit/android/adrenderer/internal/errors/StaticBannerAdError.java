/*
 * Lists four static banner show errors. getErrorName returns name(), for example
 * "STATIC_BANNER_AD_UNKNOWN_ERROR", so renaming a constant changes what gets reported.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum StaticBannerAdError implements InternalShowError {
    STATIC_BANNER_AD_UNKNOWN_ERROR,
    STATIC_BANNER_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR,
    STATIC_BANNER_AD_WEBVIEW_RECEIVED_ERROR,
    STATIC_BANNER_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR;

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError
    public final String getErrorName() {
        return name();
    }
}
