/*
 * Handles interstitial show events. Each event is logged through AdManager and tracked through
 * AdTracker with the "inter" label and the same parameter set. Closed, showed and show-failed also
 * update AdManager's showing flag and cancel the job held in adSession. Closed and showed then
 * start a load for the screen with an EmptyAdLoadListener. adSession.element is read at each
 * event, so a job stored in the Ref after construction is still cancelled.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Interstitial [AdEventListener2] that logs and tracks each show event and forwards the result
 * to [listener]. With [customShow] set, a show failure starts a custom show instead of being
 * reported.
 */
internal class InterAdCallback(
    private val adSession: Ref.ObjectRef<Job?>,
    private val listener: AdShowCallback,
    private val customShow: Boolean,
    private val activity: Activity?,
) : AdEventListener2 {

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdManager.log("showAds") { impressionLabel(screen) }
        // screen.ifBlank { "" } turns a whitespace-only value such as "   " into "", so blank
        // names are sent as empty strings; recall_ad is always "no" here.
        AdTracker.trackAdShow(
            "inter", "impression", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"),
        )
    }

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdTracker.trackAdShow(
            "inter", "clicked", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"),
        )
    }

    /**
     * The showing flag is cleared and the session job cancelled before the reload and tracking;
     * onAdDismiss runs last, after that state has been reset.
     */
    override fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdManager.log("showAds") { dismissLabel(screen) }
        AdManager.setShowingAd(false)
        AdCacheClearer.cancelJob(adSession.element)
        // Screen "start" reloads under "inapp" instead: closing on "start" calls loadAd("inapp",
        // …), while closing on "home" calls loadAd("home", …).
        AdManager.loadAd(if (screen == "start") "inapp" else screen, EmptyAdLoadListener())
        AdTracker.trackAdShow(
            "inter", "closed", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"),
        )
        listener.onAdDismiss()
    }

    override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, latency: Int, adUUID: String) {
        AdManager.log("showAds") { readyLabel(screen) }
        // The flag is set before the listener is notified, so code reacting to onAdShowed already
        // sees an ad as showing.
        AdManager.setShowingAd(true)
        AdCacheClearer.cancelJob(adSession.element)
        listener.onAdShowed(latency)
        AdTracker.trackAdShow(
            "inter", "showed", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"),
        )
        // The reload comes after tracking and uses the same "start" to "inapp" mapping as
        // onAdClosed.
        AdManager.loadAd(if (screen == "start") "inapp" else screen, EmptyAdLoadListener())
    }

    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        AdManager.setShowingAd(false)
        AdManager.log("showAds") { showFailLabel(screen, error) }
        AdCacheClearer.cancelJob(adSession.element)
        // With no ad id among the arguments, a show failure tracks error_code in place of
        // ad_custom_id and recall_ad.
        AdTracker.trackAdShow(
            "inter", "show_failed", screen.ifBlank { "" },
            Pair("ad_network", adNetworkName.ifBlank { "" }),
            Pair("script_name", scriptName.ifBlank { "" }),
            Pair("error_code", error.code.toString()),
        )
        // Without customShow the failure goes straight to listener. With it, reportShowError
        // receives the listener, so that call decides what the listener hears.
        if (!customShow) {
            listener.onAdShowFail(error)
        } else {
            AdManager.log("showAds") { showCustomLabel(screen) }
            // The SupervisorJob becomes this coroutine's parent, detaching it from
            // AdManager.scope's own job: cancelling that job does not cancel it, and its failure
            // does not cancel the scope.
            AdManager.scope.launch(SupervisorJob() + Dispatchers.Main) {
                AdManager.reportShowError(activity, screen, error, listener)
            }
        }
    }

    companion object {
        @JvmStatic
        fun dismissLabel(owner: String) =
            "$owner, onAdDismissed"
        @JvmStatic
        fun showFailLabel(owner: String, error: IKAdError) =
            "$owner, onAdShowFailed $error"
        @JvmStatic
        fun showCustomLabel(owner: String) =
            "$owner, onAdShowFailed start showCustom"
        @JvmStatic
        fun readyLabel(owner: String) =
            "$owner, onAdReady"
        @JvmStatic
        fun impressionLabel(owner: String) =
            "$owner, onAdImpression"
    }
}
