/*
 * Adapts the callbacks of a single ad load for a request listener. A loaded ad goes to a
 * LoadAdJob, launched through launchBackground, that adds it to the AdCacheManager. The request
 * listener is told that loading succeeded but is given a null ad in place of the ad object.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.coroutine.launchBackground
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Listener cho single ad load: lưu ad đã load & notify request listener.
 */
internal class SingleAdLoadListener(
    private val adLoader: AdCacheManager,
    private val listener: AdCallback,
    private val scope: CoroutineScope,
) : AdCallback {

    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        adLoader.logError("loadSingleAd onAdFailedToLoad $error")
        // A READY_CURRENT_AD error is reported as a success with a null ad, the same way a fresh
        // load is reported below.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            listener.onAdLoaded(adNetwork, null)
        } else {
            listener.onAdFailedToLoad(adNetwork, error)
        }
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        adLoader.log("loadSingleAd onAdLoaded")
        val job = LoadAdJob(adLoader, ad)
        scope.launchBackground {
            job.run()
        }
        // The listener gets null here, so the loaded ad reaches callers only through the cache job
        // launched above.
        listener.onAdLoaded(adNetwork, null)
    }
}
