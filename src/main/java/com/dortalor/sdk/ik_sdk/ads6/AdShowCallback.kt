/*
 * Receives the events of one shown open ad and records each as an "open" analytics event. Show,
 * show failure and close also set AdsManager's showing flag and cancel the job held in ref. Show
 * and failure trigger a reload for the screen. The caller's delegate hears of showed and dismissed
 * directly, while a failure goes through showFailed on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Tracks the events of a shown open ad and forwards them to the caller.
 *
 * @param ref       Job that is cancelled once the ad is shown, dismissed or fails to show.
 * @param callback  Delegate wrapping the caller's show callback.
 * @param activity  Activity passed on to the show-failed handling.
 */
internal class AdShowCallback(
    private val ref: Ref.ObjectRef<Job>,
    private val callback: AdCallbackDelegate,
    private val activity: Activity,
) : AdEventListener2 {

    override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, pid: Int, adUUID: String) {
        AdsManager.setAdShowing(true)
        AdsManager.log("showAds") { readyLabel(screen) }
        // ref.element is read when the event arrives, so the job may be stored in the ref after
        // this listener is built.
        AdCacheClearer.cancelJob(ref.element)
        callback.delegate.onAdShowed(pid)
        // ifBlank turns a whitespace-only value into an empty string, while adUUID is passed
        // unchanged.
        AdTracker.trackAdShow("open", "showed", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"))
        // Refills after a show without waiting on the result: "start" reloads under "inapp", and
        // any other screen reloads under its own name.
        AdsManager.reloadAd(if (screen == "start") "inapp" else screen, NoOpAdLoadListener())
    }

    /**
     * Tracks the failure, hands it to [showFailed] on the main dispatcher and
     * reloads the ad for the screen.
     */
    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        AdsManager.setAdShowing(false)
        AdsManager.log("showAds") { failureMessage(screen, error) }
        AdCacheClearer.cancelJob(ref.element)
        AdTracker.trackAdShow("open", "show_failed", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("error_code", error.code.toString()))
        // showFailed is a suspend function, so it is launched in AdsManager.scope on Main; the log
        // and reload below do not wait for it.
        AdsManager.scope.launch(Dispatchers.Main) {
            showFailed(activity, screen, error, callback)
        }
        val reloadScreen = if (screen == "start") "inapp" else screen
        AdsManager.log("showAds") { showCustomFailedLabel(screen) }
        AdsManager.reloadAd(reloadScreen, NoOpAdLoadListener())
    }

    /**
     * Clicks and impressions are only tracked and logged; they leave the showing flag, the job and
     * the delegate untouched.
     */
    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdTracker.trackAdShow("open", "clicked", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"))
    }

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdTracker.trackAdShow("open", "impression", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"))
        AdsManager.log("showAds") { impressionLabel(screen) }
    }

    override fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // The showing flag is cleared before onAdDismiss, so the caller sees no ad showing by the
        // time it is notified.
        AdsManager.setAdShowing(false)
        AdCacheClearer.cancelJob(ref.element)
        AdTracker.trackAdShow("open", "closed", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"))
        callback.delegate.onAdDismiss()
        AdsManager.log("showAds") { dismissedLabel(screen) }
    }

    /**
     * Build the log lines used above, each starting with the screen name.
     */
    companion object {
        private fun readyLabel(u: String) = "$u, onAdReady"

        private fun failureMessage(u: String, error: IKAdError) = "$u, onAdShowFailed $error"

        private fun showCustomFailedLabel(u: String) = "$u, onAdShowFailed start showCustom"

        private fun impressionLabel(u: String) = "$u, onAdImpression"

        private fun dismissedLabel(u: String) = "$u, onAdDismissed"
    }
}
