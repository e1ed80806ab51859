/*
 * Forwards inter ad events to an IkmInterAdActivity. When the ad shows, the activity finishes with
 * keepListener set true. When the ad closes, keepListener is cleared, the activity finishes, the
 * shared static adListener is notified and then dropped, and the countdown timer is cancelled.
 * Impression, click and show-failure events do nothing.
 */
package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

class InterAdListener(val activity: IkmInterAdActivity) : AdEventListener2 {

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
    }

    override fun onAdClosed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        activity.keepListener = false
        activity.finish()
        // The ?. call means a close with no registered listener, or a repeat close after the reset
        // below, notifies nobody.
        IkmInterAdActivity.adListener?.onAdDismiss()
        IkmInterAdActivity.adListener = null
        activity.countDownTimer?.cancel()
    }

    override fun onAdShowFailed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError
    ) {
    }

    override fun onAdShowed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        latency: Int,
        adUUID: String
    ) {
        activity.keepListener = true
        activity.finish()
    }

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
    }
}
