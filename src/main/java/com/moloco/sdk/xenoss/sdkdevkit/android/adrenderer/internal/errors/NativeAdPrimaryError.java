/*
 * Lists two native-ad show errors whose reported name is the constant's own name.
 * NATIVE_AD_PREPARED_ASSETS_NULL_ERROR also exists in NativeAdSecondaryError, so the names alone
 * don't tell the two apart.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum NativeAdPrimaryError implements InternalShowError {
    NATIVE_AD_ORTB_RESPONSE_NULL_ERROR,
    NATIVE_AD_PREPARED_ASSETS_NULL_ERROR;

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError
    public final String getErrorName() {
        return name();
    }
}
