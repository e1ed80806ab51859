/*
 * Picks a loaded ad for a placement and hands it to its network's loader, reporting through a
 * ScreenAdListener. load first checks preconditions, then uses the best cached ad. If no ad is
 * cached, it launches a preload, waits for it and picks again.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.ads.ScreenAdListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.launchSafely
import kotlinx.coroutines.CompletableDeferred
import result.AdLoadedResult

class DisplayAdLoader(private val callback: ScreenAdListener, private val placementId: String) {

    suspend fun load() {
        // A failed check ends loading with USER_PREMIUM before the manager is awaited.
        if (!AdPreloadChecker.check()) {
            AdLogger.log("IKNativeController_") { getUserPremiumFailMessage }
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // awaitReady must return before sdkDto is read, so the adapter check sees the
        // configuration.
        AdManager.instance.awaitReady()
        // Both a null list and an empty one fail here with NO_DATA_TO_LOAD_AD.
        if (AdManager.instance.sdkDto?.adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_") { getNoDataFailMessage }
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Highest showPriority wins and adPriority breaks ties: with (2,1) and (2,5) the second is
        // chosen. An empty list gives null.
        val ad = AdManager.loadAds().maxWithOrNull(compareBy<IKSdkBaseLoadedAd>({ showPriorityOf(it) }, { adPriorityOf(it) }))
        val loaded = CompletableDeferred<Boolean>()
        if (ad != null) {
            loadAdFromNetwork(callback, ad)
            return
        }
        // No cached ad: preload one and wait for the result
        AdManager.instance.scope.launchSafely(PreloadAdLauncher(placementId, AdLoadResultListener(loaded, callback)))
        // The deferred is completed through AdLoadResultListener. False returns with no callback
        // from this method.
        if (!loaded.await()) return
        val backupAd = AdManager.loadAds().maxWithOrNull(compareBy<IKSdkBaseLoadedAd>({ showPriorityKey(it) }, { adPriorityKey(it) }))
        if (backupAd != null) {
            loadAdFromNetwork(callback, backupAd)
        } else {
            // The preload reported success but no loaded ad was found, so the failure is
            // NO_AD_FROM_SERVER.
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }

    companion object {
        val getUserPremiumFailMessage: String
            get() = app.util.SdkInteropUtils.appendErrorCode(IKSdkErrorCode.USER_PREMIUM, "loadDisplayAd onAdLoadFail_ ")

        val getNoDataFailMessage: String
            get() = app.util.SdkInteropUtils.appendErrorCode(IKSdkErrorCode.NO_DATA_TO_LOAD_AD, "loadDisplayAd onAdLoadFail_ ")

        fun showPriorityKey(ad: IKSdkBaseLoadedAd): kotlin.Comparable<*> = ad.showPriority

        fun adPriorityKey(ad: IKSdkBaseLoadedAd): kotlin.Comparable<*> = ad.adPriority

        fun showPriorityOf(ad: IKSdkBaseLoadedAd): kotlin.Comparable<*> = ad.showPriority

        fun adPriorityOf(ad: IKSdkBaseLoadedAd): kotlin.Comparable<*> = ad.adPriority

        /**
         * onAdLoaded is called after the branch even when no branch matches or maxLoader is null,
         * so unmatched networks are reported loaded without a network call.
         */
        suspend fun loadAdFromNetwork(callback: ScreenAdListener, ad: IKSdkBaseLoadedAd) {
            when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> AdManager.admobLoader.value.loadAd(ad)
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> AdManager.adManagerLoader.value.loadAd(ad)
                ad.adNetwork == AdNetwork.AD_MAX.value -> AdManager.maxLoader.value?.loadAd(ad)
            }
            callback.onAdLoaded(AdLoadedResult(ad, SDKAdPriorityDto(ad.adNetwork, ad.adPriority, ad.showPriority)))
        }
    }
}
