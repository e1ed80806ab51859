/*
 * Lists three native-ad show errors. getErrorName returns name(), so renaming a constant changes
 * the string that gets reported.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum NativeAdSecondaryError implements InternalShowError {
    NATIVE_AD_PREPARED_ASSETS_NULL_ERROR,
    NATIVE_AD_VIEW_NULL_ERROR,
    NATIVE_AD_MEDIUM_VIEW_VAST_ASSET_LOAD_ERROR;

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError
    public final String getErrorName() {
        return name();
    }
}
