/*
 * Decorates another AdShowCallback with per-screen logging. Each show event is forwarded to the
 * delegate first and then reported through AdManager.dispatch under "showInterstitialAd" with the
 * screen name. Show failures are also sent to AdTracker as an "inter"/"show_failed" event that
 * carries the error code as a string and the error message. showLoading does nothing, so this
 * layer adds no loading wait.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

class ScreenAdCallback(
    private val delegate: AdShowCallback,
    private val screen: String,
) : AdShowCallback {
	class MergedInitializer {
		companion object {
			fun describeShowed(screen: String): String {
				return "screen=$screen onAdsShowed"
			}

			fun describeDismissed(screen: String): String {
				return "screen=$screen onAdsDismiss"
			}

			fun describeShowFail(screen: String, error: IKAdError): String {
				return "screen=$screen onAdsShowFail $error"
			}
		}
	}
	override fun onAdShowed(priority: Int) {
		this.delegate.onAdShowed(priority)
		AdManager.dispatch("showInterstitialAd") { MergedInitializer.describeShowed(this.screen) }
	}
	override fun onAdDismiss() {
		this.delegate.onAdDismiss()
		AdManager.dispatch("showInterstitialAd") { MergedInitializer.describeDismissed(this.screen) }
	}
	override fun onAdShowFail(error: IKAdError) {
		this.delegate.onAdShowFail(error)
		// Runs after the delegate has been told, so a delegate that throws prevents both this
		// event and the dispatch log.
		AdTracker.trackAdShow(
            "inter",
            "show_failed",
            screen,
            Pair("error_code", error.code.toString()),
            Pair("message", error.message)
        )
		AdManager.dispatch("showInterstitialAd") { MergedInitializer.describeShowFail(this.screen, error) }
	}
	/**
	 * Returns at once without suspending and without calling the delegate's showLoading.
	 */
	override suspend fun showLoading(priority: Int) {
	}

}
