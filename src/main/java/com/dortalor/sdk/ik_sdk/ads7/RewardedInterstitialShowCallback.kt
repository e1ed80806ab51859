package com.dortalor.sdk.ik_sdk.ads7

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager

/**
 * Forwards full-screen lifecycle events to the event listener, tagging each with the "show__"
 * prefix plus the ad's priority and, where passed, its uuid. Serves rewarded, rewarded
 * interstitial, interstitial and app-open ads alike.
 */
class RewardedInterstitialShowCallback(
    private val loader: AdCacheManager,
    private val eventListener: AdEventListener2,
    private val adUnitId: String,
    private val loadedAd: IKSdkBaseLoadedAd
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        loader.logMessage("showAdOnAdClicked")

        eventListener.onAdClicked(
            loader.getAdType(),
            adUnitId,
            "show__${loadedAd.adPriority}",
            loadedAd.uuid
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // The flag set while the ad is shown is cleared here, and also on a failed show, so the
        // ad is not left flagged as showing.
        loadedAd.isShowing = false
        loader.logMessage("showAdOnAdDismissedFullScreenContent")

        eventListener.onAdClosed(
            loader.getAdType(),
            adUnitId,
            "show__${loadedAd.adPriority}",
            loadedAd.uuid
        )


        // Detaches the content and paid-event callbacks from the dismissed ad so they stop
        // delivering events. A null or other loaded ad is left alone.
        when (val ad = loadedAd.loadedAd) {
            is RewardedInterstitialAd -> {
                ad.fullScreenContentCallback = null
                ad.onPaidEventListener = null
            }
            is RewardedAd -> {
                ad.fullScreenContentCallback = null
                ad.onPaidEventListener = null
            }
            is AppOpenAd -> {
                ad.fullScreenContentCallback = null
                ad.onPaidEventListener = null
            }
            is InterstitialAd -> {
                ad.fullScreenContentCallback = null
                ad.onPaidEventListener = null
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        loadedAd.isShowing = false

        eventListener.onAdShowFailed(
            loader.getAdType(),
            adUnitId,
            "show__${loadedAd.adPriority}",
            IKAdError(p0)
        )

        loader.logMessage("showAd onAdFailedToShowFullScreenContent error:$p0 ")
    }

    override fun onAdImpression() {
        loader.logMessage("showAdOnAdImpression")

        eventListener.onAdImpression(
            loader.getAdType(),
            adUnitId,
            "show__${loadedAd.adPriority}",
            loadedAd.uuid
        )
    }

    override fun onAdShowedFullScreenContent() {
        // The flag is raised only once the ad is actually on screen. The dismiss and failure paths
        // lower it again.
        loadedAd.isShowing = true
        loader.logMessage("showAdOnAdShowedFullScreenContent")
        eventListener.onAdShowed(
            loader.getAdType(),
            adUnitId,
            "show__${loadedAd.adPriority}",
            loadedAd.adPriority,
            loadedAd.uuid
        )
    }
}
