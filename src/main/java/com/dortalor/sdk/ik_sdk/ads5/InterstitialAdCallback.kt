/*
 * Wraps an optional AdsShowListener so that every show event is forwarded to it through
 * AdManager.scope and logged with the screen name. Only a show failure is also reported to
 * AdTracker, as an "inter" "show_failed" event carrying the error's code and message.
 * ShowInterstitialCoroutine builds one around its caller's listener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.init.launchScoped

class InterstitialAdCallback(
    val delegate: AdsShowListener?,
    val screenName: String,

    ) : AdsShowListener {

    override fun onAdsDismiss() {
        AdManager.scope.launchScoped {
            delegate?.onAdsDismiss()
        }

        AdManager.logShow("showInterstitialAdCustom") { "screen=$screenName onAdsDismiss" }
    }

    /**
     * A null delegate only skips the forwarding: the failure is still tracked and logged.
     */
    override fun onAdsShowFail(error: IKAdError) {
        AdManager.scope.launchScoped {
            delegate?.onAdsShowFail(error)
        }

        // track show fail
        AdTracker.trackAdShow(
            "inter",
            "show_failed",
            screenName,
            "error_code" to error.code.toString(),
            "message" to error.message
        )

        AdManager.logShow("showInterstitialAdCustom") { "screen=$screenName onAdsShowFail" }
    }

    override fun onAdsShowTimeout() {
        AdManager.scope.launchScoped {
            delegate?.onAdsShowTimeout()
        }

        AdManager.logShow("showInterstitialAdCustom") { "screen=$screenName onAdsShowTimeout" }
    }

    override fun onAdsShowed() {
        AdManager.scope.launchScoped {
            delegate?.onAdsShowed()
        }

        AdManager.logShow("showInterstitialAdCustom") { "screen=$screenName onAdsShowed" }
    }

}
