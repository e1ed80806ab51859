/*
 * Turns one network's load result into a show attempt for a screen. A loaded ad goes straight to
 * the loader to show. A null ad is reported as NOT_VALID_ADS_TO_SHOW. A failed load starts a
 * ShowCachedAdJob on the given scope to try a cached ad instead. Every branch reports to the same
 * adListener and names the network by the constructor's adNetwork, not the callback's argument.
 */
package com.dortalor.sdk.ik_sdk.loader2

import bf.g0_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.init.ScopedBlockTask
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdNetworkResultListener(
    private val adManager: AdNetworkLoader,
    private val scope: CoroutineScope,
    private val screen: String,
    private val adNetwork: String,
    private val adListener: AdEventListener3,
) : AdCallback {
    /**
     * Returns as soon as the job is launched, before the cached-ad attempt finishes; the original
     * error travels with the job so it can be reported if no cached ad is usable.
     */
    override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
        // Fall back to a cached ad when the request fails
        val showJob = ShowCachedAdJob(
            adManager,
            screen,
            this.adNetwork,
            adListener,
            error
        )
        scope.launch(
            g0_2.f(),
            block = ScopedBlockTask { showJob.run() }
        )
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        if (ad != null) {
            adManager.showLoadedAd(
                baseLoadedAd = ad,
                keyScreen = screen,
                adNetworkName = this.adNetwork,
                adListener = adListener
            )
        } else {
            adManager.log("showAd not valid Ad2")
            // A load callback without an ad object is turned into a failure, so the listener still
            // receives an outcome rather than waiting.
            adListener.onAdLoadFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                screen,
                adManager.adIndex
            )
        }
    }
}
