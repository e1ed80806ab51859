/*
 * Picks a backup widget configuration for a banner-style placement and asks the AdController to
 * load the ad format that configuration names. It stops early when AdPreloadChecker.check() fails.
 * It then looks for a screen-specific backup entry and falls back to the shared entry for the
 * format. Every failure after the lookup goes through an AdShowCallback, so the controller's shown
 * and loading flags and its tracking stay consistent. After prepare() and tracker setup, the dto's
 * adFormat string decides which host load method gets the callback.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker

internal class BannerLoadCoroutine(
    private val host: AdController,
    private val listener: AdClickListener?,
    private val format: IKAdFormat,
    private val screen: String
) {
    suspend fun run() {
        // This failure goes straight to the listener, not through AdShowCallback, so the host's
        // shown and loading flags are left as they were.
        if (!AdPreloadChecker.check()) {
            host.dispatchAction("loadAdCoreB1") { logShowError(format, screen) }
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // Screen-specific backup first, then the shared backup for the format
        val dto = when (format) {
            // For screen "home" and format MREC, the lookup tries "home_bup_inline" and then
            // "backup_banner_inline". A null repository gives a null dto, and formats not listed
            // here, such as plain BANNER, also end with a null dto and fail with NO_SCREEN_ID_AD
            // below.
            IKAdFormat.BANNER_INLINE, IKAdFormat.MREC ->
                host.repository?.findProdWidgetDetail("${screen}_bup_inline")
                    ?: host.repository?.findProdWidgetDetail("backup_banner_inline")
            IKAdFormat.BANNER_COLLAPSE ->
                host.repository?.findProdWidgetDetail("${screen}_bup_cl")
                    ?: host.repository?.findProdWidgetDetail("backup_banner_cl")
            else -> null
        }

        // When no dto is found, the logging and the pre_show event still run, using
        // "backup_banner" as the screen name.
        val screenName = dto?.screenName ?: "backup_banner"
        host.dispatchAction("loadAdCoreB1") { logShowStart(format, screenName) }
        host.logScreen(screenName)
        host.logAdEvent("pre_show", screenName)

        val callback = AdShowCallback(host, listener, screenName, format)
        val anchorView = host.anchorView
        // The GONE check comes before the null-dto check, so it takes precedence. INVISIBLE views
        // pass.
        if (anchorView != null && anchorView.visibility == View.GONE) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "2"))
            return
        }
        if (dto == null) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // Only an explicit true enables the widget, so a null enable counts as disabled.
        if (dto.enable != true) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        host.prepare()
        host.dispatchAction("loadAdCoreB1") { logStartShow(format, screenName, dto) }
        // The tracker gets the requested screen, not the dto's screenName used for logging.
        val tracker = host.tracker
        tracker.setScreen(screen)
        tracker.setAdFormat(dto.adFormat)
        tracker.send()
        val adFormat = dto.adFormat
        // Collapse C1 and C2 skip placement reporting, since the two conditions must both hold.
        if (adFormat != IKAdFormat.BANNER_COLLAPSE_C1.value && dto.adFormat != IKAdFormat.BANNER_COLLAPSE_C2.value) {
            host.tracker.sendPlacement(host.currentPlacement())
        }
        // The branch uses the dto's adFormat, not the requested format, so an MREC request can
        // load whatever format the dto names. The first three loaders receive the requested
        // screen, and the later ones receive the resolved screenName.
        if (adFormat == IKAdFormat.BANNER.value) {
            host.loadBanner(screen, callback, dto)
        } else if (adFormat == IKAdFormat.BANNER_INLINE.value || adFormat == IKAdFormat.MREC.value) {
            host.loadInline(screen, callback, dto, false)
        } else if (adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
            host.loadCollapse(screen, callback, dto)
        } else if (adFormat == IKAdFormat.NATIVE.value) {
            host.loadNative(screenName, callback, dto)
        } else if (adFormat == IKAdFormat.NATIVE_BANNER.value) {
            host.loadNativeBanner(screenName, callback, dto)
        } else if (adFormat == IKAdFormat.BANNER_COLLAPSE_C1.value) {
            host.loadCollapseC1(screenName, callback, dto)
        } else if (adFormat == IKAdFormat.BANNER_COLLAPSE_C2.value) {
            host.loadCollapseC2(screenName, callback, dto)
        } else {
            // An adFormat string that matches none of the branches ends with NO_DATA_TO_LOAD_AD
            // through the callback.
            host.dispatchAction("loadAdCoreB1") { logShowFailed(format, screenName) }
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        }
    }

    companion object {
        private fun logStartShow(format: IKAdFormat, screenName: String, dto: IKSdkProdWidgetDetailDto) =
            "format: $format, screenNew: $screenName start show adFormat: ${dto.adFormat}"

        private fun logShowStart(format: IKAdFormat, screenName: String) =
            "format: $format, screenNew: $screenName"

        private fun logShowFailed(format: IKAdFormat, screenName: String) =
            "format: $format, screenNew: $screenName showFail: ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"

        private fun logShowError(format: IKAdFormat, screenName: String) =
            "format: $format, screen: $screenName error: ${IKSdkErrorCode.USER_PREMIUM}"
    }
}
