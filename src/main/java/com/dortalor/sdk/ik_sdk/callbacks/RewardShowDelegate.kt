/*
 * Adapts a RewardedAdCallback to AdsCallback2. Dismiss, reward, show-failure and showed events
 * pass straight through on the calling thread, while onAdsSuspend returns at once without touching
 * the callback.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2

internal class RewardShowDelegate(private val callback: RewardedAdCallback) : AdsCallback2 {
    override suspend fun onAdsSuspend() {

    }

    override fun onAdsDismiss() {
        callback.onAdsDismiss()
    }

    override fun onAdsRewarded() {
        callback.onAdsRewarded()
    }

    override fun onAdsShowFail(error: IKAdError) {
        callback.onAdsShowFail(error)
    }

    override fun onAdsShowed() {
        callback.onAdsShowed()
    }


}
