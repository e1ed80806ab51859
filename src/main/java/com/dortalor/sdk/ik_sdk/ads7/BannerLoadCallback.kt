/*
 * Receives the outcome of a banner AdView load, wraps a success into the owner's banner ad and
 * hands either result to a loader callback kept in a shared Ref holder. Each branch clears that
 * holder after use, so only the first outcome is reported and a later one finds null.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.google.android.gms.ads.AdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class BannerLoadCallback(
    private val owner: AdInfo,
    private val loadedResult: Ref.ObjectRef<Any?>,
    private val position: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackHolder: Ref.ObjectRef<AdLoadCallback?>,
    private val scope: CoroutineScope,
    private val placement: String,
    private val adSize: IKAdSizeDto,
) : com.dortalor.sdk.ik_sdk.listener.AdLoadCallback<AdView> {
    override fun onAdLoaded(result: AdView) {
        val adView = result as AdView
        owner.logMessage("loadCoreAd onAdLoaded")
        // The wrapped ad is stored in the shared holder, so code holding the same Ref can read it
        // after this callback returns.
        loadedResult.element = owner.createBannerAd(position, adView, adUnit)
        callbackHolder.element?.onAdLoaded(
            owner, scope,
            loadedResult.element as IKSdkBaseLoadedAd,
            placement, adSize,
        )
        callbackHolder.element = null
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        owner.logError("loadCoreAd onAdFailedToLoad, $error")
        callbackHolder.element?.onAdLoadFail(owner, error, placement)
        callbackHolder.element = null
    }
}
