package com.dortalor.android.sdk.ads.model.banner

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.view.DortaLorWebView
import com.dortalor.sdk.ads.AdLog
import com.dortalor.sdk.ads.AdViewImpl
import com.dortalor.sdk.ads.AdViewLoadCallback
import com.dortalor.sdk.ads.ViewSizes
import com.dortalor.sdk.ads.loadAd
import com.dortalor.sdk.ads.toText

/**
 * A view that displays a banner ad.
 *
 * Usage:
 * 1. Set [adUnitId] to your ad unit ID.
 * 2. Optionally set [adListener] to receive ad events (load, fail, click, etc.).
 * 3. Call [loadAd] to fetch a banner ad.
 */
class DortaLorAdView(
    context: Context
) : DortaLorWebView(context) {

    init {
        // Centred horizontally at the width from ViewSizes, and as tall as the ad content it
        // wraps.
        layoutParams = FrameLayout.LayoutParams(
            ViewSizes.width(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    private val impl = AdViewImpl(context)

    override fun destroy() {
        super.destroy()
    }

    /** The ad unit ID used to load ads. */
    var adUnitId: String?
        get() = impl.adUnitId
        set(value) {
            impl.adUnitId = value
        }

    /** Listener for receiving ad lifecycle events. */
    var adListener: DortaLorAdListener?
        get() = impl.listener
        set(value) {
            impl.listener = value
        }

    /**
     * Returns the name of the ad network that provided the current ad.
     *
     * @return the ad network name.
     */
    fun getNetworkName(): String {
        return impl.network.toText()
    }

    /**
     * Returns the estimated revenue generated from this ad,
     * or -10000.1 if no revenue is available.
     */
    fun getRevenue(): Double = impl.revenue ?: -10000.1

    /**
     * Loads a new banner ad using the current [adUnitId].
     * Required [adUnitId]
     */
    fun loadAd() {
        // Read once so the null check and the load call see the same value.
        val unitId = impl.adUnitId
        if (unitId == null) {
            // No load is attempted without an ad unit; the listener hears a failure with code 4000
            // and may be null, in which case nothing is reported.
            impl.listener?.onAdFailedToLoad(DortaLorAdError("adUnitId is null", 4000))
        } else {
            loadAd(unitId, AdViewLoadCallback(impl, this))
        }
    }

    /**
     * Handles actions when the view is removed from the window.
     * Notifies the listener that the ad was closed, clears it and stops impression tracking.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdLog.log("onDetachedFromWindow")
        // The listener is told the ad closed before it is cleared, so it hears this only on the
        // first detach.
        impl.listener?.onAdClosed()
        impl.listener = null
        // Stopping tracking and dropping pending message 1 keeps impressions from being counted
        // after the view leaves the window.
        impl.impressionTracker?.let {
            it.isTracking = false
            it.handler!!.removeMessages(1)
        }
    }

    /**
     * Called when the window focus of this view changes.
     * Forwards the event to `AdViewImpl` so that ad visibility can be tracked.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        AdLog.log("onWindowFocusChanged $hasWindowFocus")
        // Focus changes feed visibility tracking in the implementation.
        impl.handleWindowFocus(hasWindowFocus)
    }
}
