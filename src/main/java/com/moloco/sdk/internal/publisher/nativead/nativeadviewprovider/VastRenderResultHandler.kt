/*
 * Turns an AdRenderResult into either an error report or a boolean success callback.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.NativeAdSecondaryError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderState

internal class VastRenderResultHandler(
    private val errorReporter: (NativeAdSecondaryError, Int) -> Unit,
    private val callback: (Boolean) -> Unit,
) : suspend (AdRenderResult) -> Unit {
    override suspend operator fun invoke(vastAd: AdRenderResult) {
        // The AdRenderError branch is checked first and calls only errorReporter, never the
        // callback. FAILED maps to false and READY to true, and any other state does nothing.
        when (vastAd) {
            is AdRenderError -> {
                errorReporter(NativeAdSecondaryError.NATIVE_AD_MEDIUM_VIEW_VAST_ASSET_LOAD_ERROR, 3)
            }

            AdRenderState.FAILED -> {
                callback(false)
            }

            AdRenderState.READY -> {
                callback(true)
            }

            else -> Unit
        }
    }
}
