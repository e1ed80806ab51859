package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * What a caller of a full-screen show (open, interstitial, the open-ad screens) is told: the ad is
 * about to show, showed, was dismissed or failed to show.
 */
interface AdShowCallback {
    /**
     * The two suspend hooks let the show wait on the caller, for example for a loading screen.
     * They, impression and showed all default to empty.
     */
    suspend fun showLoading(priority: Int) {}

    suspend fun onAdShowing(adValue: Int) {}

    fun onAdImpression(priority: Int) {}

    fun onAdShowed(priority: Int) {}

    fun onAdDismiss()

    fun onAdShowFail(error: IKAdError)
}
