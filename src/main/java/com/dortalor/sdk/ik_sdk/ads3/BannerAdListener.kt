/*
 * Bridges Google banner view callbacks to the SDK's one-shot load callback and to the loaded ad's
 * own listener. A load or failure is delivered through the callback in the holder, and the holder
 * is then cleared, so later callbacks from the same view reach nobody. Clicks and impressions go
 * to whatever ad the second holder holds when they arrive.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import kotlin.jvm.internal.Ref

class BannerAdListener(
    private val callbackHolder: Ref.ObjectRef<AdLoadCallback<AdManagerAdView>?>,
    private val adView: AdManagerAdView,
    private val loader: AdNetworkSession,
    private val showListenerHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
) : AdListener() {

    override fun onAdClicked() {
        loader.logMessage("loadCoreAd onAdClicked")
        // If the holder is still empty, the click is only logged.
        showListenerHolder.element?.listener?.onAdClicked(loader.loaderName)
    }

    override fun onAdClosed() {}

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callbackHolder.element?.onAdFailedToLoad(IKAdError(loadAdError))
        callbackHolder.element = null
    }

    override fun onAdImpression() {
        loader.logMessage("loadCoreAd onAdImpression")
        showListenerHolder.element?.listener?.onAdImpression(loader.loaderName)
    }

    override fun onAdLoaded() {
        callbackHolder.element?.onAdLoaded(adView)
        callbackHolder.element = null
    }

    override fun onAdOpened() {}
}
