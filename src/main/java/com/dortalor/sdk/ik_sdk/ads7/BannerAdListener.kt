/*
 * Connects the Google Mobile Ads banner listener to the SDK's callbacks. Load results go to a load
 * callback held in a shared Ref.ObjectRef. Impressions and clicks are logged through the tracker,
 * then passed to the show listener with the ad unit id and the tracker's label.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowEventListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import kotlin.jvm.internal.Ref

internal class BannerAdListener(
    private val loadCallbackRef: Ref.ObjectRef<AdLoadCallback<AdView>?>,
    private val adView: AdView,
    private val tracker: AdTracker,
    private val listener: AdShowEventListener,
    private val adUnitId: String
) : AdListener() {

    override fun onAdLoaded() {
        // The load callback is notified once and then released
        loadCallbackRef.element?.onAdLoaded(adView)
        loadCallbackRef.element = null
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loadCallbackRef.element?.onAdFailedToLoad(IKAdError(loadAdError))
        // Clearing the shared ref means only the first load result reaches the callback, whether
        // that result is success or failure; later results find the ref empty and are not
        // reported.
        loadCallbackRef.element = null
    }

    override fun onAdImpression() {
        tracker.log("loadCoreAd onAdImpression")
        listener.onAdImpression(adUnitId, tracker.label)
    }

    override fun onAdClosed() {
    }

    override fun onAdClicked() {
        tracker.log("loadCoreAd onAdClicked")
        listener.onAdClicked(adUnitId, tracker.label)
    }

    override fun onAdOpened() {
    }
}
