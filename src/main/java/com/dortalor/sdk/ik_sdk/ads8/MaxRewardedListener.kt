/*
 * Bridges AppLovin MAX rewarded-ad callbacks into the SDK. Each load outcome reaches the callback
 * in loadCallbackRef once, and then the ref is cleared. A successful load stores a wrapped ad in
 * adRef, bound to showCallback. Show events go to showCallback's listener or, if that is unset, to
 * the loader's fallback listener. The MAX listener is detached after a load failure, a display
 * failure or a hide.
 */
package com.dortalor.sdk.ik_sdk.ads8

import kotlinx.coroutines.CoroutineScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlin.jvm.internal.Ref

class MaxRewardedListener(
    private val loader: AdLoader2,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val index: Int,
    private val rewardedAd: MaxRewardedAd,
    private val adUnit: IKAdUnitDto,
    private val showCallback: RewardedAdCallback,
    private val loadCallbackRef: Ref.ObjectRef<AdLoadCallback?>,
    private val loadParams: CoroutineScope,
    private val placementId: String,
) : MaxRewardedAdListener {

    override fun onAdClicked(maxAd: MaxAd) {
        (showCallback.listener ?: showCallback.loader.fallbackListener)?.onAdClicked(showCallback.loader.adNetwork)
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        // Detached before reporting, so no further MAX events for this ad reach this listener.
        rewardedAd.setListener(null)
        showCallback.reportShowFailure(loader.adNetwork, maxError)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        (showCallback.listener ?: showCallback.loader.fallbackListener)?.onAdDisplayed(showCallback.loader.adNetwork)
    }

    override fun onAdHidden(maxAd: MaxAd) {
        (showCallback.listener ?: showCallback.loader.fallbackListener)?.onAdHidden(showCallback.loader.adNetwork)
        // Forwarded before detaching, so the hide event is the last one this listener delivers for
        // the show.
        rewardedAd.setListener(null)
    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        loader.logError("loadCoreAd onAdFailedToLoad, $adUnitId")
        loadCallbackRef.element?.onAdLoadFail(loader, IKAdError(maxError), placementId)
        // Clearing the shared ref makes the load callback one-shot; any later load event finds
        // null and is skipped.
        loadCallbackRef.element = null
        rewardedAd.setListener(null)
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        loader.log("loadCoreAd onAdLoaded")
        // Unlike the failure paths, the listener stays attached here, so display, click, reward
        // and hide events still arrive.
        adRef.element = loader.createLoadedAd(index, rewardedAd, adUnit)
        adRef.element?.setListener2(showCallback)
        loadCallbackRef.element?.onAdLoaded(loader, loadParams, adRef.element, placementId, null)
        loadCallbackRef.element = null
    }

    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
        (showCallback.listener ?: showCallback.loader.fallbackListener)?.onUserRewarded(showCallback.loader.adNetwork)
    }
}
