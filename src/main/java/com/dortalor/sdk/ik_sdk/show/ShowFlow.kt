/*
 * Entry point for showing a placement's ad in the holder's container. It checks, in order, the
 * preload or premium state, whether the container exists and is visible, and the widget config
 * fetched from adManagerFlow. It then resets the event tracker and dispatches on the widget's
 * adFormat to the format-specific show function, with an AdSelector as its listener. Failures
 * before the selector exists go to the dispatcher; later ones go through the selector, which also
 * updates the holder's flags and tracks show_failed.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Detect the ad format from [placement] and show/insert corresponding [containerView]
 */
suspend fun AdHolder.showAd(placement: String) {

    // When the check fails the error is USER_PREMIUM, delivered asynchronously on the holder's
    // scope.
    if (!AdPreloadChecker.check()) {
        log("loadAd") { "screen = $placement, error: ${IKSdkErrorCode.USER_PREMIUM}" }
        scope.launchSafely {
            dispatcher?.onAdShowFailed(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        }
        return
    }

    // A null container is reported without a log line or a pre_show event.
    if (containerView == null) {
        scope.launchSafely {
            dispatcher?.onAdShowFailed(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
        }
        return
    }

    logEvent("pre_show", placement)

    val adSelector = AdSelector(this@showAd, placement)
    containerView?.apply {

        if (visibility == View.GONE) {
            log("loadAd") { "screen = $placement, show fail: ${IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE}" }
            adSelector.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "1"))
            return
        }
    }

    // The widget lookup runs on the IO dispatcher, and the caller suspends until it returns.
    val widget = scope.async(Dispatchers.IO) {
        adManagerFlow.value?.findProdWidgetDetail(placement)
    }.await()

    if (widget == null) {
        log("loadAd") { "screen = $placement, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}" }
        adSelector.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }

    // A null enable is treated as disabled.
    if (widget.enable != true) {
        log("loadAd") { "screen = $placement, show fail: ${IKSdkErrorCode.DISABLE_SHOW}" }
        adSelector.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        return
    }

    prepareShow()
    log("loadAd") { "screen = $placement, start show adFormat: ${widget.adFormat}" }

    eventTracker.screenId = placement
    eventTracker.adFormat = widget.adFormat
    eventTracker.autoReload = false
    if (widget.adFormat != IKAdFormat.BANNER_COLLAPSE_C1.value ||
        widget.adFormat != IKAdFormat.BANNER_COLLAPSE_C2.value
    ) {
        eventTracker.resetFor(this.placement)
    }

    // An unrecognised adFormat falls through every branch: prepareShow has run and the tracker is
    // updated, but nothing is shown and no callback is sent.
    when (widget.adFormat) {
        IKAdFormat.BANNER.value -> {
            setFormat(IKAdFormat.BANNER)
            showBanner(placement, adSelector, widget)
        }

        // MREC widgets are recorded with the BANNER_INLINE format.
        IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> {
            setFormat(IKAdFormat.BANNER_INLINE)
            showInline(placement, adSelector, widget, isShowInline = true)
        }

        IKAdFormat.BANNER_COLLAPSE.value -> {
            setFormat(IKAdFormat.BANNER_COLLAPSE)
            showBannerCollapse(placement, adSelector, widget)
        }

        IKAdFormat.NATIVE.value -> {
            setFormat(IKAdFormat.NATIVE)
            showNative(placement, adSelector, widget)
        }

        IKAdFormat.NATIVE_BANNER.value -> {
            setFormat(IKAdFormat.NATIVE_BANNER)
            showNativeBanner(placement, adSelector, widget)
        }

        IKAdFormat.BANNER_COLLAPSE_C1.value -> {
            setFormat(IKAdFormat.BANNER_COLLAPSE_C1)
            // A missing collapseCount on the widget resets the holder's count to 0 before a custom
            // collapse show.
            collapseCount = widget.collapseCount ?: 0
            showCustomCollapse(placement, adSelector, widget)
        }

        IKAdFormat.BANNER_COLLAPSE_C2.value -> {
            setFormat(IKAdFormat.BANNER_COLLAPSE_C2)
            collapseCount = widget.collapseCount ?: 0
            showCustomCollapseC2(placement, adSelector, widget)
        }
    }
}
