/*
 * Receives the outcome of a rewarded ad load and forwards it to the listener held in a shared
 * reference. On success the manager wraps the ad into a loaded-ad object, stored in adRef; on
 * failure the error is wrapped in IKAdError. Either path then clears the listener reference, so
 * this callback reports to that listener at most once.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class RewardedLoadCallback2(
    private val manager: AdCacheManager,
    private val listenerRef: Ref.ObjectRef<AdLoadCallback?>,
    private val adUnitId: String,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val adType: Int,
    private val adUnitDto: IKAdUnitDto,
    private val scope: CoroutineScope
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        manager.log("loadCoreAd onAdFailedToLoad, $adError")
        listenerRef.element?.onAdLoadFail(manager, IKAdError(adError), adUnitId)
        // Nulling the shared reference also clears it for any other holder of listenerRef, which
        // then sees no listener to notify.
        listenerRef.element = null
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        manager.log("loadCoreAd onAdLoaded")
        // Written to adRef before notifying, so the listener and whoever holds adRef see the same
        // wrapped ad.
        adRef.element = manager.createLoadedAd(adType, ad, adUnitDto)
        listenerRef.element?.onAdLoaded(manager, scope, adRef.element, adUnitId, null)
        listenerRef.element = null
    }
}
