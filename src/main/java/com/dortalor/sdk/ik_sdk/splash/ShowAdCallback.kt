/*
 * Wraps an AdsCallback so that each ad outcome (an ad event, a dismissal or a show failure) is
 * passed on first and then cancels the given job. ShowAdCore passes its timeout watcher as that
 * job, so any outcome stops the watcher.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdsCallback
import kotlinx.coroutines.Job

internal class ShowAdCallback(val listener: AdsCallback, val job: Job) : AdsCallback {

    override fun onAdEvent(adsType: Int, format: String) {
        listener.onAdEvent(adsType, format)
        job.cancel()
    }

    override fun onAdsDismiss() {
        listener.onAdsDismiss()
        SplashAdManager.logEvent("dismiss_ad")
        job.cancel()
    }

    override fun onAdsShowFail(error: IKAdError) {
        listener.onAdsShowFail(error)
        job.cancel()
    }

}
