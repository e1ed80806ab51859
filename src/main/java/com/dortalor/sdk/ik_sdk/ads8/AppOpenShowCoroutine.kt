/*
 * Shows one cached app-open ad, waiting for it through awaitCachedAd(4) and reporting
 * NOT_VALID_ADS_TO_SHOW when none is ready. A ready ad gets a revenue listener and a ShowListener,
 * and the controller's listener is pointed at the ad's listener before showAd is called. The two
 * companion functions are the ends of a show, one for success and one for failure. Both clear
 * isShowing, destroy the ad, detach its listeners, clear the controller's loaded ad and null
 * loadedAd. They differ in whether success or failure is tracked.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.applovin.mediation.ads.MaxAppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import kotlin.jvm.internal.Ref

internal class AppOpenShowCoroutine(
    private val cacheManager: AdController,
    private val tracker: AdEventListener,
    private val placement: String
) {
    suspend operator fun invoke() {
        val ad = cacheManager.awaitCachedAd<IKSdkBaseLoadedAd>(4)

        // A missing ad and a null loadedAd both count as nothing to show; a non-null loadedAd of
        // any type other than MaxAppOpenAd makes the cast throw.
        if (ad == null || ad.loadedAd as MaxAppOpenAd? == null) {
            // This early failure is tracked under adUnitId, while both companion functions track
            // under placementId.
            tracker.trackShowFailed(
                cacheManager.adUnitId,
                placement,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            cacheManager.log("not valid Ad")
            return
        }
        (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(cacheManager.createRevenueListener(placement))
        cacheManager.log("showAd start show")
        // Cleanup callbacks handed to the show listener: one for a finished show, one for a failed show
        val processDismiss = Ref.ObjectRef<(() -> Unit)?>()
        processDismiss.element = {
            finishShow(cacheManager, tracker, placement, ad)
        }
        val processDisplayFailed = Ref.ObjectRef<((IKAdError?) -> Unit)?>()
        processDisplayFailed.element = { error: IKAdError? ->
            finishShowWithError(cacheManager, ad, tracker, placement, error)
        }

        (ad.loadedAd as MaxAppOpenAd?)?.setListener(
            ShowListener(cacheManager, tracker, placement, ad, processDismiss, processDisplayFailed)
        )
        // This is done before showAd so the ad's listener is in place when show events arrive.
        cacheManager.listener = ad.listener
        (ad.loadedAd as MaxAppOpenAd?)?.showAd()
    }

    companion object {
        fun finishShow(
            cacheManager: AdController,
            tracker: AdEventListener,
            placement: String,
            ad: IKSdkBaseLoadedAd
        ) {
            cacheManager.isShowing = false
            // Success is tracked before cleanup while the ad still holds its data; for example,
            // adPriority 2 gives the label "show__2".
            tracker.trackShowSuccess(cacheManager.placementId, placement, "show__${ad.adPriority}", ad.uuid)
            (ad.loadedAd as MaxAppOpenAd?)?.destroy()
            (ad.loadedAd as MaxAppOpenAd?)?.setListener(null)
            (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(null)
            cacheManager.clearLoadedAd()
            // With loadedAd nulled, a later invoke that receives this same object fails the
            // validity check instead of showing a destroyed ad.
            ad.loadedAd = null
        }

        fun finishShowWithError(
            cacheManager: AdController,
            ad: IKSdkBaseLoadedAd,
            tracker: AdEventListener,
            placement: String,
            error: IKAdError?
        ) {
            cacheManager.isShowing = false
            (ad.loadedAd as MaxAppOpenAd?)?.destroy()
            (ad.loadedAd as MaxAppOpenAd?)?.setListener(null)
            (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(null)
            cacheManager.clearLoadedAd()
            ad.loadedAd = null
            // Failure is tracked after cleanup. A null error is replaced by a SHOWING_FAIL error
            // whose message is prefixed with placementId.
            tracker.trackShowFailed(
                cacheManager.placementId,
                placement,
                "show__${ad.adNetwork}_${ad.adPriority}",
                error ?: IKAdError(
                    IKSdkErrorCode.SHOWING_FAIL.code,
                    "${cacheManager.placementId} ${IKSdkErrorCode.SHOWING_FAIL.message}"
                )
            )
        }
    }
}
