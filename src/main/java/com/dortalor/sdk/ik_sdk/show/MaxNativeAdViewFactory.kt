/*
 * Turns a loaded native ad result into a MaxNativeAdView whose layout root is the given
 * IkmWidgetAdLayout. createNativeAdView first checks its inputs. It then makes sure the binder has
 * a Button for the call to action and detaches the widget from any parent. Next it builds a
 * MaxNativeAdViewBinder from the ids of the widget's views, and finally lets the ad's loader
 * render the ad data into the new view. The widget is changed along the way: views are hidden or
 * shown, it loses its parent, and when its CTA is not a Button each call adds one more proxy
 * button to it.
 */
package com.dortalor.sdk.ik_sdk.show

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.ads8.NativeMaxAdResult
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import java.lang.ref.WeakReference

/**
 * Builds a MaxNativeAdView bound to the views of an IkmWidgetAdLayout, and returns null when the
 * context, widget, ad result or application context is missing.
 */
internal abstract class MaxNativeAdViewFactory {
    companion object {
        /**
         * Shared click forwarder that calls performClick on the proxy button and ignores the
         * clicked view. It returns Unit so it fits a click listener body.
         */
        private val onCallToActionClick = { button: Button, view: View ->
            button.performClick()
            Unit
        }

        /**
         * All three arguments are nullable, and the nested checks below mean nothing in the widget
         * is touched unless every one of them, plus the application context, is present.
         */
        fun createNativeAdView(
            context: Context?,
            adResult: NativeMaxAdResult?,
            widget: IkmWidgetAdLayout?
        ): MaxNativeAdView? {
            if (context != null && widget != null) {
                if (adResult != null) {
                    // The weak reference is dereferenced at once, so it holds nothing beyond the
                    // application context itself.
                    val appContext = WeakReference(context.applicationContext).get()
                    if (appContext != null) {
                        val cta: Button
                        val callToActionView = widget.callToActionView
                        // The binder needs a Button for the call to action, so a non-Button CTA
                        // view gets a hidden 1x1 Button proxy.
                        if (callToActionView is Button) {
                            cta = callToActionView
                        } else {
                            // The proxy is built with the caller's context, not the application
                            // context. It gets the fixed id R.id.applovinBtnCallAction so that the
                            // setCallToActionButtonId call below has an id to bind.
                            cta = Button(context)
                                .apply { this.setId(R.id.applovinBtnCallAction) }
                                .apply {
                                    // Clicks on the widget's own CTA view are forwarded to the
                                    // proxy button, which the ad SDK treats as the CTA.
                                    widget.callToActionView?.setOnClickListener { view ->
                                        onCallToActionClick(this, view)
                                    }
                                }
                                .apply {
                                    // Text set on the proxy by the SDK is copied back into the
                                    // widget's visible CTA view.
                                    addTextChangedListener(
                                        CallToActionTextSyncWatcher(
                                            widget
                                        )
                                    )
                                }
                                .apply {
                                    // INVISIBLE rather than GONE keeps the 1x1 proxy taking part
                                    // in layout while it draws nothing.
                                    visibility = View.INVISIBLE
                                }
                                .also {
                                    // This puts the proxy under the widget, which is the root
                                    // later handed to the binder, next to the other bound views.
                                    widget.addView(it, ViewGroup.LayoutParams(1, 1))
                                }
                        }
                        // Because of the null check and the as? cast, a widget with no parent, or
                        // with a parent that is not a ViewGroup, is left where it is.
                        runCatching {
                            // The widget is detached from its parent before it becomes the root of
                            // MaxNativeAdView; if this fails, the failure is swallowed.
                            widget.getParent()
                                .takeIf { it != null }
                                ?.let { parent ->
                                    val parentView = parent as? ViewGroup
                                    parentView?.removeView(widget)

                                }
                        }
                        // The first pass binds title, body, icon, media and CTA by id. A view that
                        // is null maps to id 0.
                        val binder = run {
                            var binder: MaxNativeAdViewBinder
                            val title = widget.getTitleView()
                            val body = widget.getBodyView()
                            val icon = widget.getIconView()
                            val media = widget.getMediaView()
                            val builder = MaxNativeAdViewBinder.Builder(widget)
                                .setTitleTextViewId(title.takeIf { it != null }?.id ?: 0)
                                .setBodyTextViewId(body.takeIf { it != null }?.id ?: 0)
                                .setIconImageViewId(icon.takeIf { it != null }?.id ?: 0)
                                .setMediaContentViewGroupId(media.takeIf { it != null }?.id ?: 0)
                                .setCallToActionButtonId(cta.takeIf { it != null }?.id ?: 0)
                            // optional media mix support
                            val mediaMix = widget.mediaMixView
                            val mediaMixVideo = widget.mediaMixViewVideo
                            // Both media mix views start hidden and are shown only in the
                            // icon-less case below.
                            mediaMix?.visibility = View.GONE
                            mediaMixVideo?.visibility = View.GONE
                            // With media mix off, or on while the ad has an icon, the binder is
                            // exactly the first pass. Only the icon-less case rebinds the media
                            // slot.
                            if (widget.mediaMixEnabled) {
                                val data = adResult.adData
                                if (((data.nativeAd
                                        ?.icon ?: null) == null)
                                ) { // icon missing -> use the media mix view
                                    widget.iconView?.visibility = View.GONE
                                    // The video variant wins when both exist. If neither exists,
                                    // the media id becomes 0 and nothing is made visible.
                                    val mediaTarget = mediaMixVideo ?: mediaMix
                                    mediaTarget?.visibility = View.VISIBLE
                                    // Setting the title, body, icon and CTA ids again leaves them
                                    // unchanged; only the media id moves from the widget's media
                                    // view to mediaTarget. The icon id stays bound even though the
                                    // icon view was just hidden.
                                    binder = builder
                                        .setTitleTextViewId(title.takeIf { it != null }?.id ?: 0)
                                        .setBodyTextViewId(body.takeIf { it != null }?.id ?: 0)
                                        .setIconImageViewId(icon.takeIf { it != null }?.id ?: 0)
                                        .setMediaContentViewGroupId(
                                            mediaTarget.takeIf { it != null }?.id ?: 0
                                        )
                                        .setCallToActionButtonId(cta.takeIf { it != null }?.id ?: 0)
                                        .build()
                                } else {

                                    binder = builder.build()
                                }
                            } else {
                                binder = builder.build()
                            }
                            binder
                        }
                        // The ad view gets the application context, while the proxy button above
                        // was created with the caller's context.
                        val adView = MaxNativeAdView(
                            binder,
                            appContext
                        )
                        // Rendering fills the bound views with the ad data; the returned view is
                        // not attached anywhere yet.
                        adResult.loader.render(adView, adResult.adData)
                        return adView
                    }
                }
            }
            return null
        }
    }


}
