/*
 * Runs one rewarded show request. It loads the screen's reward config on the IO dispatcher, then
 * either fails through the given listener or hands off to the interstitial-style or the plain
 * rewarded manager, chosen by the config's adFormat.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import app.ads.callbacks2.AdsRewardListener
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.lang.ref.WeakReference

class ShowAdCoroutine(
    private val adsManager: AdsManager,
    private val listener: AdsRewardListener?,
    private val activityRef: WeakReference<Activity>,
    private val screen: String,
    private val listenerKey: String
) {
    
    suspend fun run() {
        // The async runs in adsManager.scope, not the caller's scope. await suspends until it
        // finishes and rethrows any exception the loader throws.
        val configDeferred = adsManager.scope.async(Dispatchers.IO) {
            RewardDetailLoader(adsManager, screen).run()
        }
        
        val adsScreenConfig = configDeferred.await()
        
        when {
            adsScreenConfig == null -> {
                adsManager.log("showAd") { showFailNoScreenIdMessage(screen) }
                listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            }
            // enable != true treats both false and null as disabled.
            adsScreenConfig.enable != true -> {
                adsManager.log("showAd") { showFailDisableMessage(screen) }
                listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            }
            else -> {
                adsManager.log("showAd") { startShowMessage(screen, adsScreenConfig) }
                
                // The manager receives the listener looked up by listenerKey in
                // adsManager.listeners, not the constructor's listener, which is used only for the
                // two failures above. A missing key gives null, and a value of another type makes
                // the cast throw ClassCastException.
                if (adsScreenConfig.adFormat == IKAdFormat.REWARD_INTER.value) {
                    // activityRef.get() returns null once the activity has been collected, and
                    // that null is passed on unchanged.
                    RewardInterController.instance.showRewardAd(
                        activityRef.get(), screen, adsManager.listeners[listenerKey] as AdsRewardListener?, null
                    )
                } else {
                    RewardAdManager.showRewardAd(
                        activityRef.get(), screen, adsManager.listeners[listenerKey] as AdsRewardListener?, null
                    )
                }
            }
        }
    }

    companion object {
        private fun showFailNoScreenIdMessage(screen: String) = "screen = $screen, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        private fun showFailDisableMessage(screen: String) = "screen = $screen, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"
        private fun startShowMessage(screen: String, adsScreenConfig: IKSdkProdRewardDetailDto)
                = "screen = $screen, start show adFormat: ${adsScreenConfig.adFormat}"
    }
}
