/*
 * Wraps Playgap interstitials in the shared InterstitialAdBase flow. A load waits until
 * PlaygapUtils.ready is true and then runs the base load. Both showAd forms end in
 * PlaygapAds.showInterstitial on the main dispatcher. Show failures and impressions go to the
 * AdEventListener2 together with loadKey. Per-unit waterfall loads are refused at once, since
 * Playgap shows its own ads.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads5.InterstitialAdBase
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import io.playgap.sdk.AdViewListener
import io.playgap.sdk.PlaygapAds
import io.playgap.sdk.ShowError

class  AdLoaderHelper : InterstitialAdBase(AdNetwork.PLAYGAP) {


    /**
     * Loads straight away when Playgap is ready. Otherwise it launches a coroutine that waits
     * first, so the call returns before the load starts.
     */
    override fun loadAd(coroutineScope: CoroutineScope, adUnitData: IKAdapterDto?, listener: AdLoadListener?) {
        if (PlaygapUtils.ready) {
            super.loadAd(coroutineScope, adUnitData, listener)
            return
        }
        // Chờ Playgap khởi tạo xong rồi mới load
        coroutineScope.launchSafely {
            // Polls every 500 ms with no cap on the number of checks. The listener hears nothing
            // until Playgap reports ready and the base load runs.
            while (!PlaygapUtils.ready) {
                delay(500)
            }
            // The same scope, unit data and listener are passed on, so the outcome of the delayed
            // load matches a direct call.
            super.loadAd(coroutineScope, adUnitData, listener)
        }
    }

    override suspend fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        adsListener: AdEventListener2,
    ) {
        // The show is started on Dispatchers.Main because Playgap takes the Activity and shows
        // over it.
        coroutineScope.launchSafely(Dispatchers.Main) {
            showFullscreenAd(activity, screen, adsListener)
        }
    }
    /** Asks Playgap to show its interstitial over [activity]; [adsListener] hears a failed show or the impression. */
    private fun showFullscreenAd(activity: Activity, screen: String, adsListener: AdEventListener2) {
        log("showAd start show")
        PlaygapAds.showInterstitial(activity, object : AdViewListener {
            override fun onShowFailed(error: ShowError) {
                log("showAd onShowFailed ${error.message}")
                // The failure is reported with code 0, Playgap's own message and an empty third
                // argument.
                adsListener.onAdShowFailed(loadKey, screen, "", IKAdError(0, error.message))
            }

            // Playgap's impression id is passed on as the last argument.
            override fun onShowImpression(impressionId: String) = adsListener.onAdImpression(loadKey, screen, "", impressionId)
        })
    }

    /** The inter waterfall's show form: the same full-screen show. */
    override fun showAd(scope: CoroutineScope, activity: Activity, screen: String, scriptName: String, listener: AdEventListener2) {
        // scriptName is dropped. The call launches once here and again inside the suspend showAd,
        // which switches to Main.
        scope.launchSafely { showAd(scope, activity, screen, listener) }
    }

    /** Playgap keeps and shows its own ads (showAd); it has no units for this loader to load one by one. */
    override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback) {
        callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD))
    }

    suspend fun showAdSuspend(
        coroutineScope: CoroutineScope?,
        adUnitData: IKAdUnitDto?,
        createConfig: String?,
        showConfig: String?,
        showCount: Int,
        isAutoShow: Boolean,
        callback: AdCallback?
    ) {
        // Không làm gì với network này
    }
}
