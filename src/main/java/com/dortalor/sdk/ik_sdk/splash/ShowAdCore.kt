/*
 * Shows the first splash ad, either an interstitial or an app-open ad, under a timeout. run
 * launches ShowTimeoutWatcher first and wraps the listener in ShowAdCallback, so any ad outcome
 * cancels the watcher. An interstitial is shown only when the first ad type is not "open" and
 * AdManager reports a ready ad. Otherwise the "start" open-ad entry from the repository decides: a
 * missing entry fails with NO_DATA_TO_LOAD_AD, a disabled one fails with DISABLE_SHOW, and an
 * enabled one is shown by AdsManager.
 */
package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads5.ShowCallbackDispatcher
import com.dortalor.sdk.ik_sdk.callback.AdsCallback
import com.dortalor.sdk.ik_sdk.ads6.AdCallbackAdapter
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.ads6.AdsManager as AdsManagerFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowAdCore(val activity: Activity, val listener: AdsCallback) {

    private fun logShowInterstitialAdCore() = "showInterstitialAdCore run"
    private val logNoDataToLoadAd = "error NO_DATA_TO_LOAD_AD"
    private fun logShowAppOpenAdCore() = "showAppOpenAdCore run"
    private val logDisableShow = "error DISABLE_SHOW"

    suspend fun run(scope: CoroutineScope) {
        val continuation = scope.launch {
            // The watcher gets the raw listener, so its forced dismiss does not pass through
            // ShowAdCallback; instead it ends by cancelling its own coroutine.
            ShowTimeoutWatcher(listener).run(this)
        }

        val selectionCallback = ShowAdCallback(listener, continuation)

        if (AdsManagerFirst.getFirstAdType() != "open") {
            if (AdManager.isAnyAdReady(false)) {
                AdManager.show(
                    activity, "start",
                    ShowCallbackDispatcher(selectionCallback), true, null
                )
                SplashAdManager.logMessage("runningShowFirstAd") { logShowInterstitialAdCore() }
                return
            }
        }
        val value = SplashAdManager.adRepository.value?.findProdOpenDetail("start")
        if (value == null) {
            selectionCallback.onAdsShowFail(
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            )
            SplashAdManager.logMessage("runningShowFirstAd") { logNoDataToLoadAd }
            return
        }
        // An enable value of null counts as disabled, just like false.
        if (value.enable != true) {
            selectionCallback.onAdsShowFail(
                IKAdError(IKSdkErrorCode.DISABLE_SHOW)
            )
            SplashAdManager.logMessage("runningShowFirstAd") { logDisableShow }
            return
        }

        AdsManager.showOpen(activity, "start", AdCallbackAdapter(selectionCallback))
        SplashAdManager.logMessage("runningShowFirstAd") { logShowAppOpenAdCore() }
    }
}
