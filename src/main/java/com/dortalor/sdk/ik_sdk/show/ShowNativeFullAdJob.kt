/*
 * Shows a full-screen native ad for one placement after a series of checks. Each check ends the
 * run when it fails. First it waits for AdPreloadChecker; if that is not ready, it logs and
 * launches NotifyPremiumErrorJob. Next it rejects a GONE root view, a missing or disabled widget
 * config, and a missing ad layout, each with a callback error. Only then does it mark the show
 * start, set the tracker fields and hand off to IKNativeFullScreenController with a
 * NativeFullAdListener.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.NativeKeys
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.loader2.IKNativeFullScreenController
import kotlinx.coroutines.CoroutineScope

/**
 * Job to show NATIVE_FULL ad.
 */
internal class ShowNativeFullAdJob(
    private val adManager: AdHolder,
    private val adPlacement: String
) {

    suspend fun run(scope: CoroutineScope) {
        // On a false result the run ends before AdShowCallback2 is created, so no show-fail
        // callback is sent from here.
        val adLoaded = AdPreloadChecker.awaitReady()
        if (!adLoaded) {
            adManager.log("loadAdFS") { showFailMessage() }
            adManager.adScope.launchSafely { NotifyPremiumErrorJob(adManager).run(this) }
            return
        }

        adManager.setParam("ad_placement", adPlacement)

        val callback = AdShowCallback2(adManager, adPlacement)
        // Only GONE is rejected. An INVISIBLE or null root view continues.
        if (adManager.rootView?.visibility == View.GONE) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "6"))
            return
        }

        val adDto = if (NativeKeys.keys.contains(adPlacement))
            // Placements listed in NativeKeys use a locally built config
            IKSdkProdWidgetDetailDto(adPlacement, IKAdFormat.NATIVE_FULL.value, null, null, true, null, true)
        else {
            // NATIVE_FULL is looked up first, then NATIVE. A null repository gives null, which
            // leads to NO_SCREEN_ID_AD.
            adManager.getAdDataRepository()?.findProdWidgetDetailByFormat(adPlacement, IKAdFormat.NATIVE_FULL)
                ?: adManager.getAdDataRepository()?.findProdWidgetDetailByFormat(adPlacement, IKAdFormat.NATIVE)
        }

        val adDetailDto = adDto
        if (adDetailDto == null) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // An enable value of null counts as disabled.
        if (adDetailDto.enable != true) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // This runs only after the config checks pass, so the earlier failures skip it.
        adManager.onShowStart()

        // These tracker fields are set before the show request is tracked.
        adManager.tracker.adPlacement = adPlacement
        adManager.tracker.adFormat = "native_full"
        adManager.tracker.trackShowRequest(adPlacement)

        // A cached layout is preferred. A found one is stored back on the holder for later runs.
        val rootViewGroup = adManager.adLayout ?: adManager.findAdLayout()

        if (rootViewGroup == null) {
            val err = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "5")
            // This is the only failure in run that is also sent to the tracker, with "unknown" as
            // network and script.
            adManager.tracker.trackShowFail("unknown", adPlacement, "unknown", err)
            callback.onAdShowFail(err)
            return
        }
        adManager.adLayout = rootViewGroup

        // From here on, show results reach the callback through NativeFullAdListener.
        IKNativeFullScreenController.showNativeFullScreenWithListener(
            adPlacement,
            adDetailDto,
            NativeFullAdListener(adManager, adPlacement, callback, adDetailDto)
        )
    }

    companion object {
        /**
         * This only builds the log text; it does not report anything.
         */
        fun showFailMessage(): String {
            return "showFail: " + IKSdkErrorCode.USER_PREMIUM
        }
    }
}
