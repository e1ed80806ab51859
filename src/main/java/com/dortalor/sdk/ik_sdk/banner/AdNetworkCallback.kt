/*
 * Passes a network ad request's result back to an AdNetworkLoader. A loaded ad goes straight to
 * the loader. An error starts a coroutine on the given scope, which either shows a cached ad or
 * reports the failure to the listener under the loader's scriptName.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdNetworkCallback(
    private val controller: AdNetworkLoader,
    private val scope: CoroutineScope,
    private val listener: AdEventListener3,
    private val screen: String,
    private val adNetworkName: String
) : AdRequestCallback {

    /**
     * The adNetwork argument is not used; handleLoadedAd gets the adNetworkName given at
     * construction, and it runs without starting a coroutine.
     */
    override fun onAdNetworkLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        controller.handleLoadedAd(ad, listener, screen, adNetworkName)
    }

    // On a network error, a cached ad is shown instead when its size fits the widget.
    override fun onAdNetworkError(adNetwork: String, error: IKAdError) {
        scope.launch(bf.g0_2.f()) {
            // The backup and its loadedAd must both be non-null; if either is missing, the error
            // goes to both listener callbacks and the coroutine stops.
            val backup = controller.getCachedAd(8)
            val backupAd = backup?.loadedAd
            if (backup == null || backupAd == null) {
                listener.forwardAdError(error, screen, controller.scriptName)
                listener.onAdFailed(error, screen, controller.scriptName)
                controller.log("showAd not valid Ad1")
                return@launch
            }

            val backupNetworkSize =
                AdDataRepository.findProdWidgetDetail(adNetworkName)?.adSize

            // A null size means no widget detail was found for adNetworkName, and the cached ad is
            // shown anyway, as it is when both sizes are equal.
            if (backup.adSizeDto == backupNetworkSize || backupNetworkSize == null) {
                controller.log("showAd cache1")
                controller.showAd(backup, screen, adNetworkName, listener)
                return@launch
            }

            // The sizes differ here, but a widget whose adType is "normal" or "adaptive" (next
            // check) still takes the cached ad.
            if (backupNetworkSize?.adType == "normal") {
                controller.log("showAd cache1")
                controller.showAd(backup, screen, adNetworkName, listener)
                return@launch
            }

            if (backupNetworkSize?.adType == "adaptive") {
                controller.log("showAd cache1")
                controller.showAd(backup, screen, adNetworkName, listener)
                return@launch
            }

            // Any other adType gets the same error reporting as a missing cache.
            listener.forwardAdError(error, screen, controller.scriptName)
            listener.onAdFailed(error, screen, controller.scriptName)
            controller.log("showAd not valid Ad1")
        }
    }
}
