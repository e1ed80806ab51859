/*
 * Handles the result of a native ad load for one unit. On success the AdController wraps the
 * NativeAd into a loaded ad, which is reported to the shared loader callback and then added to
 * AdCache. On failure the error goes straight to that callback. Both paths clear the shared
 * holder, so only the first outcome is reported.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class NativeLoadCallback(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val adController: AdController,
    private val unitIndex: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackHolder: Ref.ObjectRef<AdLoadCallback?>,
    private val scope: CoroutineScope,
    private val placement: String
) : com.dortalor.sdk.ik_sdk.listener.AdLoadCallback<NativeAd> {
    override fun onAdLoaded(result: NativeAd) {
        val nativeAd = result as NativeAd
        resultHolder.element = adController.createNativeAd(unitIndex, nativeAd, adUnit)
        callbackHolder.element?.onAdLoaded(
            adController,
            scope,
            resultHolder.element as IKSdkBaseLoadedAd,
            placement,
            null,
        )
        callbackHolder.element = null
        // Caching happens after the holder is cleared, and it runs even when the holder was
        // already null.
        AdCache.putCachedAd(resultHolder.element as IKSdkBaseLoadedAd)
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        callbackHolder.element?.onAdLoadFail(adController, error, placement)
        callbackHolder.element = null
    }
}
