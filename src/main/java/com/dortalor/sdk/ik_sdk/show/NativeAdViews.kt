/*
 * Renders a loaded AppLovin MAX native ad into one of three widget layouts: the standard ad
 * layout, the square variant and the Por2 variant. Each bind method makes sure a Button stands for
 * the call to action, detaches the layout from its current parent, builds a MaxNativeAdViewBinder
 * from the layout's view ids, and has the ad result's loader render the ad into a new
 * MaxNativeAdView built on the application context. The three methods differ only in which getters
 * supply the views and in the Por2 step that shows a custom animate view.
 */
package com.dortalor.sdk.ik_sdk.show

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.ads8.NativeMaxAdResult
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import java.lang.ref.WeakReference

/**
 * Binds an dortalor widget layout onto AppLovin MAX native ad views; each bind method returns null
 * when the context is gone.
 */
internal object NativeAdViews {

    /**
     * Each forwarder ignores the tapped view and clicks the hidden button, so a tap on a
     * non-Button call-to-action view reaches the button bound as the ad's call-to-action.
     */
    private fun forwardLayoutClick(button: Button, view: View) { button.performClick() }
    private fun forwardSquareClick(button: Button, view: View) { button.performClick() }
    private fun forwardPor2Click(button: Button, view: View) { button.performClick() }

    fun bindAdLayout(
        context: Context?,
        nativeAd: NativeMaxAdResult?,
        ikmWidgetAdLayout: IkmWidgetAdLayout?
    ): MaxNativeAdView? {
        // Any missing argument makes the method return null before any view is touched.
        if (context == null || ikmWidgetAdLayout == null || nativeAd == null) return null
        // The MAX view is built on the application context; if that context is null the method
        // returns null.
        val safeContext = WeakReference(context.applicationContext).get() ?: return null

        // When the layout's call-to-action view is not a Button, a hidden 1x1 button is bound instead
        val callAction = when (val v = ikmWidgetAdLayout.getCallToActionView()) {
            is Button -> v
            else -> Button(context).also { button ->
                button.id = R.id.applovinBtnCallAction
                // Taps on the layout's own call-to-action view are passed on to the hidden button,
                // which carries the id given to the binder.
                ikmWidgetAdLayout.getCallToActionView()?.setOnClickListener { view -> forwardLayoutClick(button, view) }
                // A CallToActionTextWatcher built on the layout watches text changes on the hidden
                // button.
                button.addTextChangedListener(CallToActionTextWatcher(ikmWidgetAdLayout))
                button.visibility = View.INVISIBLE
                // At 1x1 and INVISIBLE the button stays in the layout, so its id can be found, but
                // is not seen.
                ikmWidgetAdLayout.addView(button, ViewGroup.LayoutParams(1, 1))
            }
        }
        // A view can have only one parent, so the layout is detached before MaxNativeAdView takes
        // it as its content; a failure here is ignored.
        runCatching { (ikmWidgetAdLayout.parent as? ViewGroup)?.removeView(ikmWidgetAdLayout) }
        // Each slot gets id 0 when the layout lacks that view; callAction is always a Button here,
        // so the call-to-action slot gets its id.
        val binderBuilder = MaxNativeAdViewBinder.Builder(ikmWidgetAdLayout)
            .setTitleTextViewId(ikmWidgetAdLayout.titleView?.id ?: 0)
            .setBodyTextViewId(ikmWidgetAdLayout.bodyView?.id ?: 0)
            .setIconImageViewId(ikmWidgetAdLayout.iconView?.id ?: 0)
            .setMediaContentViewGroupId(ikmWidgetAdLayout.mediaView?.id ?: 0)
            .setCallToActionButtonId(callAction?.id ?: 0)
            .build()
        var nativeView = MaxNativeAdView(binderBuilder, safeContext)
        // The result's own loader renders its adData into the new view.
        nativeAd.loader.render(nativeView, nativeAd.adData)
        return nativeView
    }

    /**
     * Same steps as bindAdLayout, using the layout's Square getters and
     * CallToActionSquareTextWatcher.
     */
    fun bindSquareView(
        context: Context?,
        nativeAd: NativeMaxAdResult?,
        ikmWidgetAdLayout: IkmWALF?
    ): MaxNativeAdView? {
        val safeContext = WeakReference(context!!.applicationContext).get() ?: return null

        val callToActionView_1 = ikmWidgetAdLayout!!.getCallToActionViewSquare()
        val callAction_1 = if (callToActionView_1 is Button) {
            callToActionView_1
        } else {
            val result = Button(context)
            result.setId(R.id.applovinBtnCallAction)
            // Taps on the square call-to-action view are passed on to the hidden button.
            ikmWidgetAdLayout.getCallToActionViewSquare()?.setOnClickListener { view -> forwardSquareClick(result, view) }
            result.addTextChangedListener(CallToActionSquareTextWatcher(ikmWidgetAdLayout))
            result.setVisibility(View.INVISIBLE)
            ikmWidgetAdLayout.addView(result, ViewGroup.LayoutParams(1, 1))
            result
        }
        // The layout is detached from its parent before the MAX view takes it, as in bindAdLayout.
        runCatching { (ikmWidgetAdLayout.getParent() as? ViewGroup)?.removeView(ikmWidgetAdLayout) }
        var nativeView: MaxNativeAdView? =
            MaxNativeAdViewBinder.Builder(ikmWidgetAdLayout)
                .setTitleTextViewId(ikmWidgetAdLayout.getTitleViewSquare()?.id ?: 0)
                .setBodyTextViewId(ikmWidgetAdLayout.getBodyViewSquare()?.id ?: 0)
                .setIconImageViewId(ikmWidgetAdLayout.getIconViewSquare()?.id ?: 0)
                .setMediaContentViewGroupId(ikmWidgetAdLayout.getMediaViewSquare()?.id ?: 0)
                .setCallToActionButtonId(callAction_1?.id ?: 0)
                .build()
                .let { binderBuilder ->
                    MaxNativeAdView(binderBuilder, safeContext)
                        .apply {
                            // The result's own loader renders its adData into the new view.
                            nativeAd!!.loader.render(this, nativeAd.adData)
                        }
                }
        return nativeView
    }

    /**
     * Same steps as bindSquareView with the Por2 getters, except that the media slot comes from
     * getMediaViewPor.
     */
    fun bindPor2View(
        context: Context?,
        nativeAd: NativeMaxAdResult?,
        ikmWidgetAdLayout: IkmWALF?
    ): MaxNativeAdView? {
        val safeContext = WeakReference(context!!.applicationContext).get() ?: return null

        val callToActionView_1 = ikmWidgetAdLayout!!.getCallToActionViewPor2()
        val callAction_1 = if (callToActionView_1 is Button) {
            callToActionView_1
        } else {
            val result = Button(context)
            result.setId(R.id.applovinBtnCallAction)
            // Taps on the Por2 call-to-action view are passed on to the hidden button.
            ikmWidgetAdLayout.getCallToActionViewPor2()?.setOnClickListener { view -> forwardPor2Click(result, view) }
            result.addTextChangedListener(CallToActionPor2TextWatcher(ikmWidgetAdLayout))
            result.setVisibility(View.INVISIBLE)
            ikmWidgetAdLayout.addView(result, ViewGroup.LayoutParams(1, 1))
            result
        }
        runCatching { (ikmWidgetAdLayout.getParent() as? ViewGroup)?.removeView(ikmWidgetAdLayout) }
        // The second custom animate view, if the layout has one, is made visible before binding.
        if (ikmWidgetAdLayout.getCustomAnimateView2() != null) {
            ikmWidgetAdLayout.getCustomAnimateView2()!!.setVisibility(View.VISIBLE)
        }

        var nativeView: MaxNativeAdView? =
            MaxNativeAdViewBinder.Builder(ikmWidgetAdLayout)
                .setTitleTextViewId(ikmWidgetAdLayout.getTitleViewPor2()?.id ?: 0)
                .setBodyTextViewId(ikmWidgetAdLayout.getBodyViewPor2()?.id ?: 0)
                .setIconImageViewId(ikmWidgetAdLayout.getIconViewPor2()?.id ?: 0)
                .setMediaContentViewGroupId(ikmWidgetAdLayout.getMediaViewPor()?.id ?: 0)
                .setCallToActionButtonId(callAction_1?.id ?: 0)
                .build()
                .let { binderBuilder ->
                    MaxNativeAdView(binderBuilder, safeContext)
                        .apply {
                            // The result's own loader renders its adData into the new view.
                            nativeAd!!.loader.render(this, nativeAd.adData)
                        }
                }
        return nativeView
    }
}
