/*
 * A frame that shows ads through one AdController, created on first use, which keeps the placement
 * and layout so the ad can be shown again. Every show path ends in show(), which records the
 * layout and reuses or creates the controller. release() destroys native ads from two sources, the
 * dto kept by setCcAdView and currentAdViewItem, along with any NativeAdView nested under the
 * first child. It then releases the controller and drops it, so the next show builds a new one.
 */
package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.show.AdController
import com.dortalor.sdk.ik_sdk.show.WidgetLifecycleObserver
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

import app.ads.callbacks2.AdClickListener

/**
 * Widget that hosts banner and native ads; its [adHolder] does the showing and keeps the screen,
 * layout and the loaded ad so it can reload or destroy later.
 */
open class IkmWidgetAdView : FrameLayout {

    /**
     * Set only through setCcAdView, and only when the dto carries a non-null loaded ad, so a
     * failed load never clears the previous one.
     */
    private var loadedAdsDto: IKSdkBaseLoadedAd? = null
    /**
     * Checked by destroyAds alongside loadedAdsDto; only a NativeAd value is destroyed.
     */
    var currentAdViewItem: Any? = null
    /**
     * The layout of the last show() call, reused by showAgain; showAd leaves it null.
     */
    private var adLayout: IkmWidgetAdLayout? = null
    private var containerView: ViewGroup? = null

    /** The show side of this view: placement, listener and the loaded ad's state. */
    var adHolder: AdController? = null

    /** True once an ad has been shown in this view. */
    val isAdLoaded: Boolean get() = adHolder?.shown == true

    var useLargeLayout = false
    /**
     * Open so subclasses can turn shimmer off; when false, showWithShimmer goes straight to show
     * without a placeholder.
     */
    open var enableShimmer: Boolean = true

    constructor(context: Context, attr: AttributeSet?, theme: Int) : super(
        context,
        attr,
        theme
    ) {
        // Every other constructor ends here, so inflating from attributes runs whichever
        // constructor the inflater picks.
        inflateFromAttributes(context, attr)
    }

    /**
     * Inflates a layout only when the styleable attribute at index 0 is present; without it the
     * view stays empty until an ad fills it.
     */
    fun inflateFromAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.IkmWidgetAdView)
            // A present attribute that is not a resource id yields -1, which falls back to the
            // built-in layout instead of failing.
            if (ta.hasValue(0)) {
                val idLayout = ta.getResourceId(0, -1)
                if (idLayout != -1) {
                    // attachToRoot is true, so the inflated views become children of this frame at
                    // once.
                    LayoutInflater.from(context).inflate(idLayout, this, true)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.ikm_widget_ad_fallback, this, true)
                }
            }
            // The typed array must be recycled on every path once read, including when no layout
            // was inflated.
            ta.recycle()
        }
    }

    /**
     * Theme 0 means no extra default style is applied.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * With no attributes, inflateFromAttributes does nothing and the view starts empty.
     */
    constructor(context: Context) : this(context, null, 0)

    /** Ties the view to [lifecycle]: the ad is released when the owner is destroyed. */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(WidgetLifecycleObserver(this, lifecycle))
    }

    /** Releases the ad (the screen's onDestroy). */
    fun releaseAd() = release()

    /** Native ad in [layout] for [screen], with the shimmer layout [shimmerLayout] while it loads. */
    fun showWithShimmer(shimmerLayout: Int, layout: IkmWidgetAdLayout, screen: String, listener: AdClickListener?) {
        // A shimmerLayout of 0 means no placeholder; otherwise the current content is cleared
        // before the placeholder goes in.
        if (enableShimmer && shimmerLayout != 0) {
            removeAllViews()
            // If inflation fails, shimmerView stays null and the show goes ahead without a
            // placeholder.
            shimmerView = runCatching { LayoutInflater.from(context).inflate(shimmerLayout, this, false) }.getOrNull()
            shimmerView?.let { addView(it) }
        }
        show(layout, screen, listener)
    }

    /** The loading placeholder showWithShimmer() put in while the native ad loads. */
    private var shimmerView: View? = null

    /** Takes the loading placeholder out (the show failed, so no ad replaces it). */
    fun clearShimmer() {
        shimmerView?.let { removeView(it) }
        // Clearing the field makes a second call do nothing.
        shimmerView = null
    }

    /** Banner (or whatever format the config gives [screen]). */
    fun showAd(screen: String, listener: AdClickListener?) = show(null, screen, listener)

    /** Native ad in [layout] that reloads when the screen comes back. */
    fun loadNativeAd(layout: IkmWidgetAdLayout, screen: String, listener: AdClickListener?) = loadAd(layout, screen, listener)

    /** Shows the last placement again. */
    fun showAgain(listener: AdClickListener?) = show(adLayout, adHolder?.placement ?: "", listener)

    fun loadAd(layout: IkmWidgetAdLayout?, screen: String, listener: AdClickListener?) = show(layout, screen, listener)

    fun show(layout: IkmWidgetAdLayout?, screen: String, listener: AdClickListener?) {
        adLayout = layout
        // The controller is made on the first show and kept until release(), so later shows reuse
        // it together with its placement and state.
        val holder = adHolder ?: AdController(this).also { adHolder = it }
        // Set before show, so each call's layout, null included, replaces the previous one on the
        // controller.
        holder.adLayout = layout
        holder.show(screen, listener)
    }

    /** Puts the shown ad back in the view; [placement] null keeps the last one. */
    fun displayLoadedAd(placement: String?) {
        // Does nothing until a show has created the controller.
        adHolder?.displayLoadedAd(placement)
    }

    /** Shows [view] (an ad view built by the caller) in place of the current content. */
    fun setAdView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        // Everything in the frame, a shimmer placeholder included, is removed, so the ad view
        // becomes the only child.
        removeAllViews()
        addView(view)
    }

    fun release() {
        // Native ads are destroyed while the views are still in place, because destroyNativeAd
        // finds them among the children; the controller is then released and set to null, ready
        // for a fresh one.
        destroyAds()
        adHolder?.release()
        adHolder = null
    }

    /**
     * Only a NativeAd is destroyed; the NativeAdView is looked up at two nesting depths under the
     * first child since layouts wrap it differently. Errors are swallowed so teardown never
     * throws.
     */
    private fun destroyNativeAd(loadedAd: Any?) {
        if (loadedAd is NativeAd) {
            runCatching {
                (loadedAd as? NativeAd)?.destroy()
                // For frame, wrapper, NativeAdView, this first lookup finds the view; for frame,
                // wrapper, inner group, NativeAdView, the next one does.
                val container = (getChildAt(0) as? ViewGroup)?.getChildAt(0) as? NativeAdView
                container?.let {
                    it.destroy()
                }
                val container2 = ((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? NativeAdView
                container2?.let {
                    it.destroy()
                }
            }
        }
    }

    /**
     * Destroys both the dto ad and the current item; each is ignored unless it is a NativeAd.
     */
    fun destroyAds() {
        // A null dto and a null loadedAd both give null, which destroyNativeAd ignores.
        val loadedAd = loadedAdsDto?.loadedAd
        destroyNativeAd(loadedAd)
        val itemAdView = currentAdViewItem
        destroyNativeAd(itemAdView)
    }

    /**
     * Nothing is shown here; the dto is kept only for destroyAds.
     */
    fun setCcAdView(loadedAdsDto: IKSdkBaseLoadedAd?) {
        val nativeAd = loadedAdsDto?.loadedAd
        nativeAd?.let {
            this.loadedAdsDto = loadedAdsDto
        }
    }
}
