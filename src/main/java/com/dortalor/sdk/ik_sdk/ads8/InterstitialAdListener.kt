/*
 * Bridges one MaxInterstitialAd's callbacks into the SDK's load and show flow. It shares two Refs
 * with its creator: adRef receives the wrapped ad, and callbackRef holds the load callback. The
 * callback is invoked at most once, because either load outcome clears it. After a successful load
 * the listener stays attached, so click, display-failure and dismiss events go to the loaded ad's
 * listener, or to loader.defaultListener when the ad has none.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class InterstitialAdListener(
    private val loader: CoreAdLoader,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val index: Int,
    private val interstitialAd: MaxInterstitialAd,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback?>,
    private val scope: CoroutineScope,
    private val placementId: String,
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        loader.log("loadCoreAd onAdLoaded")
        // The ad is wrapped and stored before the callback runs, so the callback and any later
        // show events see the same object.
        adRef.element = loader.createAd(index, interstitialAd, adUnit)
        callbackRef.element?.onAdLoaded(loader, scope, adRef.element, placementId, null)
        // Clearing the ref makes any later load callback a no-op; the listener stays attached for
        // the show events.
        callbackRef.element = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        loader.logFailure("loadCoreAd onAdFailedToLoad, $adUnitId")
        callbackRef.element?.onAdLoadFail(loader, IKAdError(error), placementId)
        callbackRef.element = null
        // A failed load also detaches this listener, so that interstitial delivers no further
        // events here.
        interstitialAd.setListener(null)
    }

    /**
     * The same fallback holds for every show event: the ad's own listener is used first, then the
     * loader's default listener.
     */
    override fun onAdClicked(ad: MaxAd) {
        (adRef.element?.listener ?: loader.defaultListener)?.onAdClick(loader.adUnitId)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (adRef.element?.listener ?: loader.defaultListener)?.onAdShowFail(loader.adUnitId, IKAdError(error))
    }

    override fun onAdHidden(ad: MaxAd) {
        (adRef.element?.listener ?: loader.defaultListener)?.onAdDismiss(loader.adUnitId)
        // Clearing the listener after a dismiss sends any later events for this ad to
        // defaultListener.
        adRef.element?.listener = null
    }

    /**
     * A successful display is not forwarded here.
     */
    override fun onAdDisplayed(ad: MaxAd) {}
}
