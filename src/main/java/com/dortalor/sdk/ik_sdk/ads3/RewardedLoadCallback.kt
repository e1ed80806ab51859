/*
 * Relays the outcome of one rewarded-interstitial load to an AdLoadCallback held in a shared Ref.
 * On success the ad is wrapped by owner.createLoadedAd and stored in resultRef before the callback
 * is told. Both paths clear callbackRef once they have reported.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlin.jvm.internal.Ref

internal class RewardedLoadCallback(
    private val owner: AdManagerSource,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback?>,
    private val adUnitId: String,
    private val resultRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val placement: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: kotlinx.coroutines.CoroutineScope
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        owner.log("loadCoreAd onAdFailedToLoad, $error")
        callbackRef.element?.onAdLoadFail(
            owner, IKAdError(error), adUnitId
        )
        // After clearing, a later event through the same Ref finds null and reports nothing.
        callbackRef.element = null
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        owner.log("loadCoreAd onAdLoaded")
        // Setting resultRef first lets the callback and any other holder of the Ref read the same
        // wrapped ad.
        resultRef.element = owner.createLoadedAd(placement, ad, adUnit)
        callbackRef.element?.onAdLoaded(
            owner, scope, resultRef.element, adUnitId, null
        )
        callbackRef.element = null
    }
}
