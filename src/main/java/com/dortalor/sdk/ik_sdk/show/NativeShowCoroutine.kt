/*
 * Attempts one native widget show for a placement, using the same guard order as the full-screen
 * path but with different failure routing and a different hand-off. If the preload is not ready,
 * it launches NotifyPremiumFailJob and reports under "showWithDisplayAdView"; later failures go
 * through the ShowAdListener in nativeCallback. The tracker is set up before any guard, so the
 * placement is logged even when the show then fails. The last step passes the found detail and the
 * callback to AdManager.loadAdUnit through a DisplayAdShowListener.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import app.config.AdConfig
import app.filter.ModuleSupplier
import app.util.SdkInteropUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.loader2.AdManager
import kotlinx.coroutines.launch

class NativeShowCoroutine(
    private val adManager: AdController,
    private val placement: String,
    private val adConfig: AdConfig,
) {
    private lateinit var nativeCallback: ShowAdListener

    /**
     * Runs the native widget show orchestration: preload check, view guard, placement lookup,
     * [AdController.prepareShow], widget layout creation, then [AdManager.loadAdUnit] with [DisplayAdShowListener].
     */
    suspend fun run() {
        if (!AdPreloadChecker.isReady()) {
            val job = NotifyPremiumFailJob(adManager, null)
            // The job is launched but not awaited, so the supplier report and the return can
            // happen before the job runs.
            adManager.scope.launch {
                job.run()
            }
            adManager.invokeSupplier("showWithDisplayAdView", ModuleSupplier(26))
            return
        }
        adManager.tracker.apply {
            this.screenName = placement
            source = "native"
            logPlacement(placement)
        }

        nativeCallback = ShowAdListener(adManager, placement)
        // Only GONE fails; a null view passes.
        if (adManager.view?.visibility == View.GONE) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "5")
            nativeCallback.onAdShowFail(error)
            return
        }
        // Unlike the full-screen path there is no format fallback, and the return inside run exits
        // run() directly.
        val adDetail =
            adManager.adDataRepo.value?.findProdWidgetDetail(placement) ?: run {
                val error = IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
                nativeCallback.onAdShowFail(error)
                return
            }
        // A null enable counts as disabled.
        if (adDetail.enable != true) {
            val error = IKAdError(IKSdkErrorCode.DISABLE_SHOW)
            nativeCallback.onAdShowFail(error)
            return
        }
        AdController.prepareShow(adManager)
        // An existing layout is reused; if createWidgetLayout gives null, the next check catches
        // it.
        adManager.widgetLayout = adManager.widgetLayout ?: adManager.createWidgetLayout()

        if (adManager.widgetLayout == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "4")
            adManager.tracker.logFailure("unknown", placement, "unknown", error)
            nativeCallback.onAdShowFail(error)
            return
        }

        AdManager.loadAdUnit(
            placement,
            adConfig,
            DisplayAdShowListener(adManager, placement, nativeCallback, adDetail)
        )
    }

    private companion object {
        fun showFailMessage() =
            SdkInteropUtils.appendErrorCode(IKSdkErrorCode.USER_PREMIUM, "showFail: ")
    }
}
