/*
 * Attempts one full-screen native ad show for a placement and stops at the first failed check. The
 * checks run in order: preload readiness, host view visibility, placement lookup, the enabled
 * flag, then AdController.prepareShow, tracker setup and widget layout creation. Every failure
 * after the readiness check goes through the ShowCallback stored in fullCallback, so that field
 * must be set before the first guard that uses it. On success, the lookup result and the same
 * callback go to a FullNativeShowListener passed to
 * IKNativeFullScreenController.showNativeFullScreen.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import app.events.StatusSupplier
import app.util.SdkInteropUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.loader2.IKNativeFullScreenController

class FullNativeShowCoroutine(
    private val adManager: AdController,
    private val placement: String,
) {
    private lateinit var fullCallback: ShowCallback

    /**
     * Runs the full-screen native orchestration: premium/preload check, view guard, placement lookup,
     * [AdController.prepareShow], widget layout creation, then
     * [IKNativeFullScreenController.showNativeFullScreen].
     */
    suspend fun run() {
        // If the preload is not ready, the code reports status 12 under "loadAdFS" and launches
        // premium-fail handling. This happens before the placement event is sent and before any
        // callback exists.
        if (!AdPreloadChecker.isReady()) {
            adManager.invokeSupplier("loadAdFS", StatusSupplier(12))
            adManager.scope.launchPremiumFail(adManager)
            return
        }
        AdController.reportEvent(adManager, "ad_placement", placement)
        fullCallback = ShowCallback(adManager, placement)
        // Only GONE fails here. INVISIBLE passes, and a null view also passes because null is not
        // equal to GONE.
        if (adManager.view?.visibility == View.GONE) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "6")
            fullCallback.onAdShowFail(error)
            return
        }
        // The NATIVE_FULL config is tried first and NATIVE is the fallback. A null repository
        // value gives null from both, and the return inside run exits run() itself, not just the
        // lambda.
        val adDetail =
            adManager.adDataRepo.value?.findProdWidgetDetailByFormat(
                placement,
                IKAdFormat.NATIVE_FULL
            )
                ?: adManager.adDataRepo.value?.findProdWidgetDetailByFormat(
                    placement,
                    IKAdFormat.NATIVE
                )
                ?: run {
                    val error = IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
                    fullCallback.onAdShowFail(error)
                    return
                }
        // enable is nullable, so null counts as disabled.
        if (adDetail.enable != true) {
            val error = IKAdError(IKSdkErrorCode.DISABLE_SHOW)
            fullCallback.onAdShowFail(error)
            return
        }
        AdController.prepareShow(adManager)
        adManager.tracker.apply {
            screenName = placement
            source = "native_full"
            logPlacement(placement)
        }
        // An existing layout is reused and a new one is created only when none exists; creation
        // can still give null, which the next check catches.
        adManager.widgetLayout = adManager.widgetLayout ?: adManager.createWidgetLayout()
        if (adManager.widgetLayout == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "5")
            // "unknown" stands in for the network and script because no ad source has been chosen
            // yet.
            adManager.tracker.logFailure("unknown", placement, "unknown", error)
            fullCallback.onAdShowFail(error)
            return
        }
        IKNativeFullScreenController.showNativeFullScreen(
            screen = placement,
            adDetail = adDetail,
            callback = FullNativeShowListener(adManager, placement, fullCallback, adDetail),
            patchShowFail = true,
            patchAdSource = true
        )
    }

    private companion object {
        fun showFailMessage() =
            SdkInteropUtils.appendErrorCode(IKSdkErrorCode.USER_PREMIUM, "showFail: ")
    }
}
