/*
 * Receives AppLovin MAX native loader events and relays them: a load success or failure goes to
 * the pending AdLoadCallback2 in listenerRef, and clicks go to the listener of the ad held in
 * loadedAdRef. Both refs are shared boxes, so other code can fill or clear them after this
 * listener is built.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2
import kotlin.jvm.internal.Ref

internal class NativeAdListener(
    private val listenerRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val loader: MaxNativeAdLoader,
    private val owner: CachedAdLoader,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        listenerRef.element?.onLoaded(
            NativeMaxAdResult(loader, ad)
        )

        // Clearing the ref makes the outcome one-shot: any later load or failure event finds null
        // and notifies nobody.
        listenerRef.element = null
        owner.log("loadCoreAd onAdLoaded")
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        CachedAdLoader.log(owner, "loadCoreAd onAdFailedToLoad, $error")

        listenerRef.element?.onFailed(
            IKAdError(error)
        )

        listenerRef.element = null
    }

    /**
     * Until loadedAdRef holds an ad with a listener, a click is only logged and reaches no
     * listener.
     */
    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        owner.log("loadCoreAd onAdClicked")

        (loadedAdRef.element)?.listener?.onAdClicked(owner.adNetworkName)
    }
}
