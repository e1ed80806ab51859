/*
 * Re-shows the ad for the holder's own placement through a caller-supplied RecallAdListener and
 * flags tracking as an auto reload. It runs the same visibility, lookup and enabled checks as
 * showAd but reports failures straight to the listener. It skips the premium check, prepareShow,
 * setFormat and collapseCount, and looks up the widget on the current dispatcher.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Shows the ad again for this holder's own placement, marking it as an auto reload.
 */
suspend fun AdHolder.recallShow(listener: RecallAdListener) {

    if (containerView?.visibility == View.GONE) {
        listener.onAdShowFail(
            IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "3")
        )
        return
    }

    val widget = adManagerFlow.value?.findProdWidgetDetail(placement)

    if (widget == null) {
        listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }

    // A null enable counts as disabled, so only an explicit true lets the show continue.
    if (widget.enable != true) {
        listener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        return
    }

    eventTracker.screenId = placement
    eventTracker.adFormat = widget.adFormat
    eventTracker.autoReload = true
    if (widget.adFormat != IKAdFormat.BANNER_COLLAPSE_C1.value ||
        widget.adFormat != IKAdFormat.BANNER_COLLAPSE_C2.value
    ) {
        eventTracker.resetFor(placement)
    }

    // An adFormat that matches no branch shows nothing and calls no listener method.
    when (widget.adFormat) {
        IKAdFormat.BANNER.value -> {
            showBanner(placement, listener, widget)
        }

        IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> {
            // Unlike showAd, inline and MREC formats are shown here with isShowInline false.
            showInline(placement, listener, widget, isShowInline = false)
        }

        IKAdFormat.BANNER_COLLAPSE.value -> {
            showBannerCollapse(placement, listener, widget)
        }

        IKAdFormat.NATIVE.value -> {
            showNative(placement, listener, widget)
        }

        IKAdFormat.NATIVE_BANNER.value -> {
            showNativeBanner(placement, listener, widget)
        }

        IKAdFormat.BANNER_COLLAPSE_C1.value -> {
            showCustomCollapse(placement, listener, widget)
        }

        IKAdFormat.BANNER_COLLAPSE_C2.value -> {
            showCustomCollapseC2(placement, listener, widget)
        }
    }
}
