/*
 * Relays an AdManagerAdView's events to the SDK. Load success or failure goes to the callback held
 * in a shared Ref, which is then set to null, so whichever result arrives first is delivered and
 * later ones are dropped. Impressions and clicks are logged and forwarded to the event listener
 * with adId and the logger's loaderId.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import kotlin.jvm.internal.Ref

/**
 * callbackRef is a shared mutable holder, so clearing it here is also seen by whoever created it.
 */
internal class AdViewListener2(
    private val callbackRef: Ref.ObjectRef<AdLoadCallback<AdManagerAdView>?>,
    private val adView: AdManagerAdView,
    private val logger: CollapsibleBannerLoader,
    private val eventListener: AdEventListener3,
    private val adId: String,
) : AdListener() {
    override fun onAdLoaded() {
        // The callback is cleared after the first result so it fires only once
        callbackRef.element?.onAdLoaded(adView)
        callbackRef.element = null
    }

    override fun onAdImpression() {
        logger.log("loadCoreAd onAdImpression")
        eventListener.onAdImpression(
            adId = adId,
            loaderId = logger.loaderId
        )
    }

    override fun onAdClicked() {
        logger.log("loadCoreAd onAdClicked")
        eventListener.onAdClicked(
            adId = adId,
            loaderId = logger.loaderId
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callbackRef.element?.onAdFailedToLoad(IKAdError(loadAdError))
        callbackRef.element = null
    }

    override fun onAdClosed() = Unit
    override fun onAdOpened() = Unit
}
