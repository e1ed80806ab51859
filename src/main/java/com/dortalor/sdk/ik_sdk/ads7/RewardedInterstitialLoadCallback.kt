/*
 * Receives the result of a rewarded interstitial ad load and passes it to the listener held in
 * listenerRef. On success it builds the loaded-ad wrapper with loader.createLoadedAd, stores it in
 * loadedAdRef, and hands it with callbackInfo to the listener. On failure it wraps the error in
 * IKAdError. Either way, the reference is then cleared.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlin.jvm.internal.Ref

internal class RewardedInterstitialLoadCallback(
    private val loader: RewardedInterstitialLoader,
    private val listenerRef: Ref.ObjectRef<AdLoadCallback?>,
    private val adUnitId: String,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackInfo: CoroutineScope
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        loader.logMessage("loadCoreAd onAdFailedToLoad, $p0")
        listenerRef.element?.onAdLoadFail(loader, IKAdError(p0), adUnitId)
        // Nulling the shared reference means any later callback through this ref notifies nobody,
        // so the listener hears one outcome.
        listenerRef.element = null
    }

    override fun onAdLoaded(p0: RewardedInterstitialAd) {
        super.onAdLoaded(p0)
        loader.logMessage("loadCoreAd onAdLoaded")
        // The wrapper is stored before notifying, so a listener reading loadedAdRef sees the new
        // ad.
        loadedAdRef.element = loader.createLoadedAd(priority, p0, adUnit)
        listenerRef.element?.onAdLoaded(loader, callbackInfo, loadedAdRef.element, adUnitId, null)
        listenerRef.element = null
    }
}
