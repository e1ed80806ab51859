/*
 * Forwards full-screen events of a rewarded interstitial ad to an AdEventListener2. Each event is
 * tagged with the owner's sourceName, the placement and a label built from the ad's priority. It
 * also keeps owner.isShowing in step: true once content shows, false on dismissal or show failure.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

class RewardedShowCallback(
    private val owner: AdManagerSource,
    private val listener: AdEventListener2,
    private val placement: String,
    private val loadedAd: IKSdkBaseLoadedAd,
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        owner.log("showAdOnAdClicked")
        listener.clicked(
            owner.sourceName,
            placement,
            "show__${loadedAd.adPriority}",
            loadedAd.uuid,
        )
    }

    override fun onAdDismissedFullScreenContent() {
        owner.isShowing = false
        owner.log("showAdOnAdDismissedFullScreenContent")
        listener.dismissed(
            owner.sourceName,
            placement,
            "show__${loadedAd.adPriority}",
            loadedAd.uuid,
        )
        (loadedAd.loadedAd as RewardedInterstitialAd?)?.setFullScreenContentCallback(null)
        (loadedAd.loadedAd as RewardedInterstitialAd?)?.setOnPaidEventListener(null)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.isShowing = false
        // Failure passes the error where other events pass the uuid, and it leaves the ad's
        // listeners attached.
        listener.failed(
            owner.sourceName,
            placement,
            "show__${loadedAd.adPriority}",
            IKAdError(adError),
        )
        owner.log("showAd onAdFailedToShowFullScreenContent error:$adError ")
    }

    override fun onAdImpression() {
        owner.log("showAdOnAdImpression")
        listener.impression(
            owner.sourceName,
            placement,
            "show__${loadedAd.adPriority}",
            loadedAd.uuid,
        )
    }

    override fun onAdShowedFullScreenContent() {
        owner.isShowing = true
        owner.log("showAdOnAdShowedFullScreenContent")
        // Only showed receives the priority both inside the label and as a separate argument.
        listener.showed(
            owner.sourceName,
            placement,
            "show__${loadedAd.adPriority}",
            loadedAd.adPriority,
            loadedAd.uuid,
        )
    }
}
