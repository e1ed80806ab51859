/*
 * Reacts to ad events for one placement. Once an ad loads, it clears the controller and asks it to
 * show the ad as a collapsible banner, and the show outcome leads to either handleShown or
 * handleShowError. Both handlers write to the shared adHolder flag: the shown ad on success, null
 * on failure. Impressions, clicks, shows and show errors go to the controller's event tracker with
 * the script name prefixed by bnClC2Nt_. Load failures are ignored.
 */
package com.dortalor.sdk.ik_sdk.show

import state.LoadingFlag
import state.MutableLoadingFlag
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import app.ads.callbacks2.AdClickListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Callback for the collapsible banner ad lifecycle (load, show, impression, click).
 */
class BannerAdCallback(
    private val adManager: AdController,
    private val adHolder: LoadingFlag,
    private val placement: String,
    private val listener: AdClickListener,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) : AdEventListener3 {

    /**
     * The controller is cleared first, then the loaded ad is passed to show(), whose success and
     * fail lambdas choose which companion handler runs.
     */
    override fun onLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        adManager.clear()
        adManager.show(
            ad = adData,
            preferredType = IKAdFormat.BANNER_COLLAPSE_C2,
            success = { handleShown(adHolder, adData, adManager, adNetworkName, placement, scriptName, listener, widgetDetail) },
            fail = { err -> handleShowError(adHolder, this, scriptName, adNetworkName, err) },
        )
    }

    override fun onLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // Nothing to do on load failure
    }

    override fun reportImpression(scriptName: String, adNetworkName: String) {
        // The ad id falls back from the current ad's uuid to currentUuid and then to the literal
        // "unknown", so the tracker always gets a non-null string; clicks and shown events use the
        // same chain.
        adManager.eventTracker().trackImpression(
            networkName = adNetworkName,
            adUnit = placement,
            scriptName = "bnClC2Nt_$scriptName",
            adId = adManager.currentAd?.uuid ?: adManager.currentUuid ?: "unknown",
        )
    }

    override fun onClicked(scriptName: String, adNetworkName: String) {
        // The listener is notified before the click is tracked.
        listener.onAdClick()
        adManager.eventTracker().trackClick(
            networkName = adNetworkName,
            adUnit = placement,
            scriptName = "bnClC2Nt_$scriptName",
            adId = adManager.currentAd?.uuid ?: adManager.currentUuid ?: "unknown",
        )
    }

    override fun onShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        (adHolder as MutableLoadingFlag).setValue(null)
        // The holder is reset to null before the error is tracked, so it holds no ad after a show
        // failure.
        adManager.eventTracker().trackShowError(
            networkName = adNetworkName,
            adUnit = placement,
            scriptName = "bnClC2Nt_$scriptName",
            error = error,
        )
    }

    companion object {
        /**
         * Runs from the show success lambda, in this order: store the ad in the holder, track the
         * shown event, notify the listener, then track the widget.
         */
        private fun handleShown(
            adHolder: LoadingFlag,
            ad: IKSdkBaseLoadedAd,
            adManager: AdController,
            adNetworkName: String,
            placement: String,
            scriptName: String,
            listener: AdClickListener,
            widgetDetail: IKSdkProdWidgetDetailDto,
        ) {
            (adHolder as MutableLoadingFlag).setValue(ad)
            // Priority falls back to 0 when the controller has no current ad.
            adManager.eventTracker().trackShown(
                networkName = adNetworkName,
                adUnit = placement,
                scriptName = "bnClC2Nt_$scriptName",
                priority = adManager.currentAd?.adPriority ?: 0,
                adUnitId = adManager.currentAd?.uuid ?: adManager.currentUuid ?: "unknown",
            )
            listener.onAdShowed()
            adManager.trackWidget(widgetDetail)
        }

        private fun handleShowError(
            adHolder: LoadingFlag,
            callback: BannerAdCallback,
            scriptName: String,
            adNetworkName: String,
            err: IKAdError,
        ) {
            (adHolder as MutableLoadingFlag).setValue(null)
            // Delegating to onShowFailed means a failure reported by show() is tracked the same
            // way as one delivered through the listener interface.
            callback.onShowFailed(err, scriptName, adNetworkName)
        }
    }
}
