/*
 * Wraps a ScreenAdCallback for interstitial shows, adding TimedAdCallback hooks and a shared clear
 * action. showLoading fires config.onShow, logs, and suspends for config.timeLoading. The showed,
 * dismissed and show-failed events each launch config.onClose on AdManager.scope before forwarding
 * to the delegate. After a show, when PurchaseState.shouldClear is set, the action in clearHolder
 * runs after a delay. Dismiss and show failure both set the holder to null, so a ClearAfterDelay
 * still waiting finds nothing to run.
 */
package com.dortalor.sdk.ik_sdk.ads5

import app.ads.callbacks2.TimedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.launchScoped
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import purchase.PurchaseState

class InterstitialShowCallback(
    private val delegate: ScreenAdCallback,
    private val config: TimedAdCallback,
    private val clearHolder: Ref.ObjectRef<Function0<Unit>?>,
) : AdShowCallback {
	class MergedInitializer {
		companion object {
			fun describeLoadingShow(): String {
				return "showLoading loading show"
			}
		}
	}
	override fun onAdShowed(priority: Int) {
		AdManager.scope.launchScoped {
			this@InterstitialShowCallback.config.onClose()
		}
		this.delegate.onAdShowed(priority)
		if (PurchaseState.shouldClear) {
			AdManager.scope.launchScoped {
				ClearAfterDelay(this@InterstitialShowCallback.clearHolder).clear()
			}
		}
	}
	override fun onAdDismiss() {
		AdManager.scope.launchScoped {
			this@InterstitialShowCallback.config.onClose()
		}
		// Clearing the holder before forwarding stops a delayed clear from firing after the ad has
		// already closed.
		this.clearHolder.element = null
		this.delegate.onAdDismiss()
		runCatching {
			AdManager.lastDismissTime = System.currentTimeMillis()
		}
	}
	override fun onAdShowFail(error: IKAdError) {
		AdManager.scope.launchScoped {
			this@InterstitialShowCallback.config.onClose()
		}
		this.clearHolder.element = null
		this.delegate.onAdShowFail(error)
	}
	override suspend fun showLoading(priority: Int) {
		AdManager.scope.launchScoped {
			this@InterstitialShowCallback.config.onShow()
		}
		AdManager.dispatch("showInterstitialAd") { MergedInitializer.Companion.describeLoadingShow() }
		// Suspends the caller for timeLoading milliseconds after starting onShow, which holds back
		// whatever the caller does next.
		delay(this.config.timeLoading)
	}
}
