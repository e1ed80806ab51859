package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Show outcome of a full-screen or rewarded ad, as passed on to the app's listeners. */
interface AdsCallback2 {
    fun onAdsShowed()
    fun onAdsShowFail(error: IKAdError)
    fun onAdsDismiss()
    /**
     * Rewarded and suspend default to empty, so a non-reward show needs only the other three.
     */
    fun onAdsRewarded() {}
    suspend fun onAdsSuspend() {}
}
