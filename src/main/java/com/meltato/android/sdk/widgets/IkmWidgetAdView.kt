/*
 * A FrameLayout that hosts banner, native, custom-native and native-banner ads. Its companion
 * functions check for a non-null Context, fire a PRE_SHOW tracking event, and then pass a
 * container and a result callback to the banner or native controller from SDKUtilsKMP. The
 * instance methods showBannerAds, showBannerWithLayout and loadNativeAd first check a context and
 * the permission from IkmSdkUtils.canShowAds or isForceShowAds. They then ask SDKUtilsKMP for a
 * banner DTO or a native detail DTO, and the work continues in BannerDtoCallback or
 * NativeDetailDtoCallback. showBannerAds records the screen and a showType that reloadBannerAd
 * later reads. destroyAds destroys whichever of setCcAdView's DTO ad and currentAdViewItem holds a
 * NativeAd.
 */
package com.meltato.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.meltato.android.sdk.R
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.utils.IkmSdkUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.sdk_bmik.BannerAdsController
import com.google.sdk_bmik.NativeAdsController
import com.google.sdk_bmik.SdkLogger

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listener.AdsLoadCallback

import appcontext.ContextHolder

import sdkcore.SDKUtilsKMP

import tracking.AdsTracking

import callbacks.BannerDtoCallback
import callbacks.BannerReloadCallback
import callbacks.BannerShowCallback
import callbacks.NativeCustomShowCallback
import callbacks.NativeDetailDtoCallback
import callbacks.NativeReloadCallback
import callbacks.NativeShowCallback
import callbacks.WidgetAdsCallback
import callbacks.WidgetAdsHandler
import callbacks.WidgetViewHandler

/**
 * Both constructors take an AttributeSet and route through inflateFromAttributes; there is no
 * Context-only constructor.
 */
open class IkmWidgetAdView : FrameLayout {

    /**
     * Written only by setCcAdView and read by destroyAds, which destroys its loadedAd when that is
     * a NativeAd.
     */
    private var loadedAdsDto: BaseLoadedAdsDto<*>? = null
    /**
     * destroyAds passes this to destroyNativeAd, which acts on it only when it is a NativeAd; any
     * other value is ignored.
     */
    var currentAdViewItem: Any? = null
    /**
     * Replaced by showBannerWithLayout and by loadNativeAd, and the latter may set it to null.
     */
    private var adLayout: IkmWidgetAdLayout? = null
    private var containerView: ViewGroup? = null

    /**
     * When true, showBannerWithLayout stores a different normalLayoutRes than when false.
     */
    var useLargeLayout = false
    /**
     * Read by loadBannerAds and loadNativeAdsCustom to show or hide the shimmer placeholder before
     * the controller is called; subclasses may override the default of true.
     */
    open var enableShimmer: Boolean = true

    constructor(context: Context, attr: AttributeSet?, theme: Int) : super(
        context,
        attr,
        theme
    ) {
        // Runs after FrameLayout is set up, so inflated children attach to this view; the
        // two-argument constructor also ends up here with theme 0.
        inflateFromAttributes(context, attr)
    }

    /**
     * Inflates the layout named by attribute index 0 of the IkmWidgetAdView styleable into this
     * view. With a null AttributeSet, or when that attribute is absent, nothing is inflated and
     * the view starts with no children.
     */
    fun inflateFromAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.IkmWidgetAdView)
            if (ta.hasValue(0)) {
                // getResourceId returns -1 when the attribute holds a value that is not a resource
                // reference, which sends the code to the built-in fallback layout.
                val idLayout = ta.getResourceId(0, -1)
                if (idLayout != -1) {
                    // attachToRoot true adds the inflated tree as a child of this FrameLayout, so
                    // getChildAt(0) in destroyNativeAd sees its root.
                    LayoutInflater.from(context).inflate(idLayout, this, true)
                } else {
                    LayoutInflater.from(context).inflate(2131558683, this, true)
                }
            }
            // The TypedArray is recycled once the attribute has been read, whether or not a layout
            // was inflated.
            ta.recycle()
        }
    }

    /**
     * Passes 0 as the default style attribute, so no theme-supplied default style is applied.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    companion object {
        // Marks customLayoutRes as unset. When loadNativeAdsCustom sees this value, it hides the
        // shimmer container instead of inflating a template, as happens after loadNativeAd sets
        // customLayoutRes to 0.
        const val defaultValue = 0

        // Shows a banner in viewGroup through the banner controller. adsCallback is told of
        // failure for a missing context and for exceptions caught by the outer try; other outcomes
        // arrive through BannerShowCallback.
        @JvmStatic
        fun loadBannerAds(
            view: IkmWidgetAdView,
            context: Context?,
            viewGroup: ViewGroup,
            tag: String?,
            screenName: String,
            adDetail: AdsDetail?,
            data: BannerAdsDto?,
            isCollapsible: Boolean,
            adsCallback: AdsLoadCallback?
        ) {
            // With a null context the WeakReference yields null, and the call fails at once
            // through adsCallback.
            val contextTemp = WeakReference(context).get()
            if (contextTemp == null) {
                SdkLogger.debug("IkmWidgetAdView loadBannerAds , context null")
                adsCallback?.onAdsLoadFail()
                return
            }
            // Shared failure path; it is also handed to BannerShowCallback, so a failure reported
            // by the controller reaches adsCallback the same way.
            val showError: () -> Unit = { adsCallback?.onAdsLoadFail() }
            try {
                AdsTracking.trackAdsEvent(
                    ActionAdsName.BANNER,
                    StatusAdsResult.PRE_SHOW,
                    screenName,
                    ActionWithAds.SHOW_ADS,
                    null
                )
                // Errors in shimmer setup or in the controller call are only logged here and
                // adsCallback is not notified. The outer catch therefore reports failure only for
                // errors from the tracking call.
                try {
                    // The shimmer and bannerView children are looked up inside viewGroup, not this
                    // view, so the container must hold them; missing ones are skipped by the safe
                    // calls.
                    val shimmerLay = viewGroup.findViewById<View?>(R.id.bannerShimmeringViewContainer)
                    if (view.enableShimmer) {
                        shimmerLay?.visibility = View.VISIBLE
                    } else {
                        shimmerLay?.visibility = View.GONE
                    }
                    // Clears any earlier banner before the controller adds a new one.
                    viewGroup.findViewById<FrameLayout?>(R.id.bannerView)?.removeAllViews()
                    val adsController = SDKUtilsKMP.getInstance().bannerAdsController
                    // With no banner controller configured, nothing is shown and adsCallback
                    // receives no result.
                    adsController?.let {
                        // BannerShowCallback gets the shimmer view, DTO, widget, context, tag,
                        // screen and showError along with adsCallback. These are the values it
                        // works with when the controller reports back.
                        BannerAdsController.showBannerAds(
                            it,
                            contextTemp,
                            viewGroup,
                            tag,
                            adDetail,
                            isCollapsible,
                            screenName,
                            true,
                            BannerShowCallback(
                                shimmerLay,
                                data,
                                view,
                                contextTemp,
                                tag,
                                screenName,
                                showError,
                                adsCallback
                            )
                        )
                    }
                } catch (e: Exception) {
                    SdkLogger.debug("IkmWidgetAdView loadBannerAds,reinflate shimmer: " + e.stackTraceToString())
                }
            } catch (e: Exception) {
                showError.invoke()
                SdkLogger.debug("IkmWidgetAdView loadBannerAds ,${e.stackTraceToString()}")
            }
        }

        @JvmStatic
        fun loadBannerAdsAsync(
            view: IkmWidgetAdView, data: BannerAdsDto?, adsCallback: AdsLoadCallback?,
            context: Context?, tag: String?, screenName: String
        ) {
            // Each call builds a new Main-dispatcher scope whose job is not kept or returned, so
            // this method returns before loading starts. The widget itself is passed as the
            // container, with no AdsDetail and a non-collapsible banner.
            CoroutineScope(Dispatchers.Main).launch {
                loadBannerAds(
                    view,
                    context, view, tag,
                    screenName, null,
                    data, false, adsCallback
                )
            }
        }

        @JvmStatic
        fun reloadBannerAds(
            view: IkmWidgetAdView,
            context: Context?,
            viewGroup: ViewGroup?,
            tag: String?,
            screenName: String,
            adDetail: AdsDetail?,
            isCollapsible: Boolean,
            callback: AdsLoadCallback?
        ) {
            // Unlike loadBannerAds, a null context fails here without a log entry.
            val contextTemp = WeakReference(context).get()
            if (contextTemp == null) {
                callback?.onAdsLoadFail()
                return
            }
            val showError: () -> Unit = { callback?.onAdsLoadFail() }
            // Tracking sits outside any try, so an exception here propagates to the caller and
            // callback is not told.
            AdsTracking.trackAdsEventWithParams(
                ActionAdsName.BANNER,
                StatusAdsResult.PRE_SHOW,
                screenName,
                ActionWithAds.SHOW_ADS,
                "reload" to "yes"
            )
            // A null viewGroup skips the reload without invoking callback.
            viewGroup?.let {
                try {
                    val adsController = SDKUtilsKMP.getInstance().bannerAdsController
                    // BannerReloadCallback wraps callback and showError; with no banner
                    // controller, the safe call does nothing.
                    adsController?.reloadBannerAds(
                        contextTemp,
                        it,
                        tag,
                        adDetail,
                        isCollapsible,
                        screenName,
                        true,
                        BannerReloadCallback(callback, showError),
                        true
                    )
                } catch (e: Exception) {
                    // An exception from the reload call is only logged; showError runs only when
                    // writing that log itself throws.
                    try {
                        SdkLogger.debug("IkmWidgetAdView loadBannerAds,reinflate shimmer: " + e.stackTraceToString())
                    } catch (e1: Exception) {
                        showError.invoke()
                        SdkLogger.debug(
                            "IkmWidgetAdView loadBannerAds ,${e1.stackTraceToString()}"
                        )
                    }
                }
            }

        }

        // Shows a native ad in viewGroup with the given layout type; failures before the
        // controller call go to callback.
        @JvmStatic
        fun loadNativeAds(
            view: IkmWidgetAdView,
            context: Context?,
            viewGroup: ViewGroup,
            screenName: String,
            tag: String?,
            layoutInflate: AdsLayoutType,
            adDetail: AdsDetail?,
            dto: BannerAdsDto?,
            callback: WidgetAdsCallback?
        ) {
            val contextTemp = WeakReference(context).get()
            if (contextTemp == null) {
                SdkLogger.debug("IkmWidgetAdView loadNativeAds , context null")
                callback?.onAdsLoadFail()
                return
            }
            val showError: () -> Unit = { callback?.onAdsLoadFail() }
            try {
                // The PRE_SHOW event passes tag as its screen argument, whereas the banner paths
                // pass screenName.
                AdsTracking.trackAdsEvent(
                    ActionAdsName.NATIVE,
                    StatusAdsResult.PRE_SHOW,
                    tag,
                    ActionWithAds.SHOW_ADS,
                    null
                )
                // The last argument is 0 here, where loadNativeBannerAds and reloadNativeBannerAds
                // pass 1 and 2 to the same callback class.
                val adsCallback = NativeShowCallback(
                    view,
                    dto,
                    callback,
                    contextTemp,
                    screenName,
                    tag,
                    0
                )

                SdkLogger.debug("IkmWidgetAdView loadNativeAds ,start show")
                val adsController = SDKUtilsKMP.getInstance().nativeAdsController
                // A null native controller leaves callback without any result.
                adsController?.let {
                    NativeAdsController.showNativeAds(
                        it,
                        contextTemp,
                        viewGroup,
                        screenName,
                        adDetail,
                        tag,
                        adsCallback,
                        layoutInflate,
                        true,
                        WidgetAdsHandler(
                            callback,
                            view,
                            0
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception from tracking, callback creation or the controller call fails
                // through callback.
                showError.invoke()
                SdkLogger.debug("IkmWidgetAdView loadNativeAds ,${e.stackTraceToString()}")
            }
        }

        // Shows a native ad rendered into adLayout, after preparing the custom shimmer container
        // according to enableShimmer and customLayoutRes.
        @JvmStatic
        fun loadNativeAdsCustom(
            view: IkmWidgetAdView,
            context: Context?,
            viewGroup: ViewGroup,
            screenName: String,
            tag: String?,
            adDetail: AdsDetail?,
            dto: BannerAdsDto?,
            adLayout: IkmWidgetAdLayout,
            callback: WidgetAdsCallback?
        ) {
            val contextTemp = WeakReference(context).get()
            if (contextTemp == null) {
                SdkLogger.debug("IkmWidgetAdView loadNativeAdsCustom , context null")
                callback?.onAdsLoadFail()
                return
            }
            // The container is searched in viewGroup; if it is absent, every visibility and
            // inflation step below does nothing.
            val templateLay =
                viewGroup.findViewById<ViewGroup?>(R.id.nativeAdCustomShimmeringViewContainer)
            // This block runs outside the try, so an inflation error propagates to the caller. The
            // cases are: shimmer on with customLayoutRes 0 hides the container; shimmer on with a
            // layout set, such as the bundled custom template, clears the container and inflates
            // that layout into it; shimmer off hides the container.
            if (view.enableShimmer) {
                templateLay?.visibility = View.VISIBLE
                if (view.customLayoutRes == defaultValue) {
                    templateLay?.visibility = View.GONE
                } else {
                    templateLay?.removeAllViews()
                    // Inflated with a null parent and attachToRoot false, so the root's XML layout
                    // parameters are not applied when it is added.
                    templateLay?.addView(
                        LayoutInflater.from(contextTemp).inflate(view.customLayoutRes, null, false)
                    )
                }
            } else {
                templateLay?.visibility = View.GONE
            }
            val showError: () -> Unit = { callback?.onAdsLoadFail() }
            try {
                AdsTracking.trackAdsEvent(
                    ActionAdsName.NATIVE,
                    StatusAdsResult.PRE_SHOW,
                    tag,
                    ActionWithAds.SHOW_ADS,
                    null
                )
                // Gets the same arguments as NativeShowCallback in loadNativeAds, minus the
                // trailing integer.
                val adsCallback =
                    NativeCustomShowCallback(view, dto, callback, contextTemp, screenName, tag)
                SdkLogger.debug("IkmWidgetAdView loadNativeAdsCustom ,start show")
                val adsController = SDKUtilsKMP.getInstance().nativeAdsController
                adsController?.let {
                    // templateLay is passed alongside adLayout, the layout type is fixed to
                    // NORMAL_LAYOUT, and WidgetAdsHandler gets 1 where loadNativeAds passes 0.
                    NativeAdsController.showNativeCustomAds(
                        it,
                        contextTemp,
                        viewGroup,
                        templateLay,
                        screenName,
                        adDetail,
                        tag,
                        adsCallback,
                        true,
                        AdsLayoutType.NORMAL_LAYOUT,
                        adLayout,
                        WidgetAdsHandler(
                            callback,
                            view,
                            1
                        )
                    )
                }
            } catch (e: Exception) {
                showError.invoke()
                SdkLogger.debug("IkmWidgetAdView loadNativeAdsCustom ,${e.stackTraceToString()}")
            }
        }

        // Asks the native controller to reload into viewGroup. A null viewGroup or a null
        // controller makes this a no-op with no callback.
        @JvmStatic
        fun reloadNativeAds(
            view: IkmWidgetAdView,
            context: Context?,
            viewGroup: ViewGroup?,
            screenName: String,
            tag: String?,
            layoutInflate: AdsLayoutType,
            adDetail: AdsDetail?,
            callback: AdsLoadCallback?
        ) {
            val contextTemp = WeakReference(context).get()
            if (contextTemp == null) {
                callback?.onAdsLoadFail()
                return
            }
            val showError: () -> Unit = { callback?.onAdsLoadFail() }
            // Tracking with reload set to yes runs before the try, so its exceptions go to the
            // caller.
            AdsTracking.trackAdsEventWithParams(
                ActionAdsName.NATIVE,
                StatusAdsResult.PRE_SHOW,
                tag,
                ActionWithAds.SHOW_ADS,
                "reload" to "yes"
            )
            try {
                // NativeReloadCallback is given 3 here and 4 in reloadNativeAdsCustom.
                val adsCallback = NativeReloadCallback(callback, 3)

                viewGroup?.let {
                    val adsController = SDKUtilsKMP.getInstance().nativeAdsController
                    // Both boolean flags are true here, while reloadNativeBannerAds passes false
                    // for the first one.
                    adsController?.reloadNativeAds(
                        contextTemp,
                        it,
                        screenName,
                        adDetail,
                        tag,
                        adsCallback,
                        layoutInflate,
                        true,
                        true,
                        WidgetViewHandler(view, 1)
                    )
                }
            } catch (e: Exception) {
                showError.invoke()
                SdkLogger.debug("IkmWidgetAdView loadNativeAds ,${e.stackTraceToString()}")
            }
        }

        // Reloads a custom native ad into adLayout. null is passed where loadNativeAdsCustom
        // passes templateLay, so no shimmer container takes part.
        @JvmStatic
        fun reloadNativeAdsCustom(
            view: IkmWidgetAdView,
            context: Context?,
            viewGroup: ViewGroup?,
            screenName: String,
            tag: String?,
            adDetail: AdsDetail?,
            adLayout: IkmWidgetAdLayout,
            callback: AdsLoadCallback?
        ) {
            val contextTemp = WeakReference(context).get()
            if (contextTemp == null) {
                callback?.onAdsLoadFail()
                return
            }
            val showError: () -> Unit = { callback?.onAdsLoadFail() }
            AdsTracking.trackAdsEventWithParams(
                ActionAdsName.NATIVE,
                StatusAdsResult.PRE_SHOW,
                tag,
                ActionWithAds.SHOW_ADS,
                "reload" to "yes"
            )
            try {
                val adsCallback = NativeReloadCallback(callback, 4)

                viewGroup?.let {
                    val adsController = SDKUtilsKMP.getInstance().nativeAdsController
                    // The layout type is fixed to NORMAL_LAYOUT and WidgetViewHandler is given 2.
                    adsController?.reloadNativeCustomAds(
                        contextTemp,
                        it,
                        null,
                        screenName,
                        adDetail,
                        tag,
                        adsCallback,
                        AdsLayoutType.NORMAL_LAYOUT,
                        adLayout,
                        true,
                        WidgetViewHandler(view, 2)
                    )
                }
            } catch (e: Exception) {
                showError.invoke()
                SdkLogger.debug("IkmWidgetAdView loadNativeAds ,${e.stackTraceToString()}")
            }
        }

        // Shows a native-banner ad tracked under NATIVE_BANNER. It uses WidgetViewHandler, which
        // is not given callback, so callback reaches the controller only through
        // NativeShowCallback.
        @JvmStatic
        fun loadNativeBannerAds(
            view: IkmWidgetAdView,
            context: Context?,
            viewGroup: ViewGroup,
            screenName: String,
            tag: String?,
            layoutInflate: AdsLayoutType,
            adDetail: AdsDetail?,
            data: BannerAdsDto?,
            callback: AdsLoadCallback?
        ) {
            val contextTemp = WeakReference(context).get()
            if (contextTemp == null) {
                SdkLogger.debug("IkmWidgetAdView loadNativeBannerAds , context null")
                callback?.onAdsLoadFail()
                return
            }
            val showError: () -> Unit = { callback?.onAdsLoadFail() }
            try {
                AdsTracking.trackAdsEvent(
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.PRE_SHOW,
                    tag,
                    ActionWithAds.SHOW_ADS,
                    null
                )
                val adsCallback =
                    NativeShowCallback(
                        view,
                        data,
                        callback,
                        contextTemp,
                        screenName,
                        tag,
                        1
                    )

                SdkLogger.debug("IkmWidgetAdView loadNativeBannerAds ,start show")
                val adsController = SDKUtilsKMP.getInstance().nativeAdsController
                adsController?.let {
                    NativeAdsController.showNativeBannerAds(
                        it,
                        contextTemp,
                        viewGroup,
                        screenName,
                        adDetail,
                        tag,
                        adsCallback,
                        layoutInflate,
                        true,
                        WidgetViewHandler(view, 0)
                    )
                }
            } catch (e: Exception) {
                showError.invoke()
                SdkLogger.debug("IkmWidgetAdView loadNativeBannerAds ,${e.stackTraceToString()}")
            }
        }

        // Unlike the other reload functions, a null viewGroup fails through callback, and tracking
        // sits inside the try, so its errors also fail through callback.
        @JvmStatic
        fun reloadNativeBannerAds(
            view: IkmWidgetAdView,
            context: Context?,
            viewGroup: ViewGroup?,
            screenName: String,
            tag: String?,
            layoutInflate: AdsLayoutType,
            adDetail: AdsDetail?,
            data: BannerAdsDto?,
            callback: AdsLoadCallback?
        ) {
            val contextTemp = WeakReference(context).get()
            if (contextTemp == null) {
                SdkLogger.debug("IkmWidgetAdView reloadNativeBannerAds , context null")
                callback?.onAdsLoadFail()
                return
            }
            if (viewGroup == null) {
                SdkLogger.debug("IkmWidgetAdView reloadNativeBannerAds , viewGroup null")
                callback?.onAdsLoadFail()
                return
            }
            val showError: () -> Unit = { callback?.onAdsLoadFail() }
            try {
                AdsTracking.trackAdsEventWithParams(
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.PRE_SHOW,
                    tag,
                    ActionWithAds.SHOW_ADS,
                    "reload" to "yes"
                )
                val adsCallback =
                    NativeShowCallback(
                        view,
                        data,
                        callback,
                        contextTemp,
                        screenName,
                        tag,
                        2
                    )

                SdkLogger.debug("IkmWidgetAdView reloadNativeBannerAds ,start show")
                val adsController = SDKUtilsKMP.getInstance().nativeAdsController
                // This reload uses NativeShowCallback rather than NativeReloadCallback, passes
                // false for the first flag, and is skipped silently when the controller is null.
                adsController?.reloadNativeBannerAds(
                    contextTemp,
                    viewGroup,
                    screenName,
                    adDetail,
                    tag,
                    adsCallback,
                    layoutInflate,
                    false,
                    true,
                    WidgetViewHandler(view, 3)
                )
            } catch (e: Exception) {
                showError.invoke()
                SdkLogger.debug("IkmWidgetAdView reloadNativeBannerAds ,${e.stackTraceToString()}")
            }
        }

    }

    /**
     * Destroys loadedAd when it is a NativeAd, then looks for a NativeAdView one or two levels
     * below this view's first child and destroys it too. Other values, including null, are
     * ignored. runCatching swallows any exception, which also skips the remaining steps.
     */
    private fun destroyNativeAd(loadedAd: Any?) {
        if (loadedAd is NativeAd) {
            runCatching {
                (loadedAd as? NativeAd)?.destroy()
                // Matches a tree where the NativeAdView is the first child of the inflated root.
                val container = (getChildAt(0) as? ViewGroup)?.getChildAt(0) as? NativeAdView
                container?.let {
                    it.destroy()
                }
                // Matches a NativeAdView one level deeper, under a wrapping group; both checks
                // always run, so at most two views are destroyed.
                val container2 = ((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? NativeAdView
                container2?.let {
                    it.destroy()
                }
            }
        }
    }

    /**
     * Passes both the DTO's ad and currentAdViewItem to destroyNativeAd; neither reference is
     * cleared here.
     */
    fun destroyAds() {
        val loadedAd = loadedAdsDto?.loadedAd
        destroyNativeAd(loadedAd)
        val itemAdView = currentAdViewItem
        destroyNativeAd(itemAdView)
    }

    private val defaultLayoutRes = 2131558686
    private var normalLayoutRes = 2131558687
    /**
     * Starts as the bundled custom template. showBannerWithLayout replaces it with the caller's
     * layout, and loadNativeAd sets it to defaultValue, which makes loadNativeAdsCustom hide the
     * shimmer container.
     */
    private var customLayoutRes = R.layout.ikmadsdk_custom_template_layout
    /**
     * The last screen given to showBannerAds or loadNativeAd; reloadBannerAd requests its banner
     * DTO with this value, which starts empty.
     */
    private var screenName: String? = ""
    private var trackingScreenName = ""
    private var layoutType = AdsLayoutType.NORMAL_LAYOUT
    /**
     * Set to 1 by showBannerAds; reloadBannerAd requests a banner DTO only while it equals 1, and
     * because it also starts at 1, a reload proceeds even before any show.
     */
    private var showType = 1
    private var reloading = false

    /**
     * Stores a custom layout and an ad layout and picks normalLayoutRes from useLargeLayout. It
     * then runs showBannerAds with NORMAL_LAYOUT, so the same gates and callbacks apply.
     */
    fun showBannerWithLayout(
        customLayout: Int,
        layoutAd: IkmWidgetAdLayout,
        screen: String,
        trackingScreen: String,
        callback: AdsLoadCallback?
    ) {
        normalLayoutRes = if (useLargeLayout) {
            2131558690
        } else {
            2131558689
        }
        this.adLayout = layoutAd
        customLayoutRes = customLayout
        ContextHolder.getCurrentContext()
        showBannerAds(screen, trackingScreen, AdsLayoutType.NORMAL_LAYOUT, callback)
    }

    /**
     * Records the screen, tracking screen and layout type, then, after three gates, asks
     * SDKUtilsKMP for the banner DTO; the show continues in BannerDtoCallback.
     */
    fun showBannerAds(
        screen: String, trackingScreen: String, layoutType: AdsLayoutType,
        callback: AdsLoadCallback?
    ) {
        // The value comes from ContextHolder.getCurrentContext(), not from this view's own
        // context, and a null result is the first failure gate.
        val viewGroup = ContextHolder.getCurrentContext()
        // State is written before the gates, so even a failed call leaves screenName and showType
        // set for a later reloadBannerAd.
        this.screenName = screen
        this.trackingScreenName = trackingScreen
        showType = 1
        this.layoutType = layoutType
        reloading = false

        // Every failure below goes through this wrapper, built with 0, rather than straight to
        // callback.
        val adsCallback = WidgetAdsCallback(callback, this, 0)

        if (viewGroup == null) {
            SdkLogger.warn("IkmWidgetAdView handleShowBannerAdsType viewGroup not active")
            adsCallback.onAdsLoadFail()
            return
        }
        // Only GONE is rejected; an INVISIBLE widget still loads.
        if (this.visibility == View.GONE) {
            SdkLogger.warn("IkmWidgetAdView handleShowBannerAdsType viewGroup not active")
            adsCallback.onAdsLoadFail()
            return
        }

        if (!IkmSdkUtils.canShowAds()) {
            // go on only when the SDK still allows showing the ad
            SdkLogger.warn("IkmWidgetAdView can not show")
            // isForceShowAds overrides a false canShowAds; the call fails only when neither allows
            // it.
            if (!SDKUtilsKMP.getInstance().isForceShowAds()) {
                adsCallback.onAdsLoadFail()
                return
            }
        }
        // BannerDtoCallback receives the wrapper, this view, the context value, both screen names
        // and the layout type, so it can carry the show forward once the DTO arrives.
        SDKUtilsKMP.getInstance().getBannerAdsDto(
            screen,
            BannerDtoCallback(adsCallback, this, viewGroup, screen, trackingScreen, layoutType)
        )
    }

    /**
     * Builds a fallback native AdsDetail and asks SDKUtilsKMP for the screen's native detail DTO,
     * continuing in NativeDetailDtoCallback. Unlike showBannerAds, it takes its context from the
     * caller and does not check visibility.
     */
    fun loadNativeAd(
        viewGroup: Context?,
        layoutInfo: IkmWALF?,
        screenName: String?,
        trackingScreen: String,
        callback: AdsLoadCallback?
    ) {
        // normalLayoutRes gets a fixed value and customLayoutRes becomes 0, which
        // loadNativeAdsCustom treats as having no custom shimmer template.
        normalLayoutRes = 2131558690
        adLayout = layoutInfo
        customLayoutRes = 0
        // The parameter shadows the field, so this copies it in; a null screen name is stored as
        // it is.
        this.screenName = screenName
        trackingScreenName = trackingScreen

        val adsCallback = WidgetAdsCallback(callback, this, 1)

        if (viewGroup == null) {
            SdkLogger.warn("IkmWidgetAdView loadAdFS viewGroup not active")
            adsCallback.onAdsLoadFail()
            return
        }

        if (!IkmSdkUtils.canShowAds()) {
            // go on only when the SDK still allows showing the ad
            SdkLogger.warn("IkmWidgetAdView loadAdFS can not show")
            if (!SDKUtilsKMP.getInstance().isForceShowAds()) {
                adsCallback.onAdsLoadFail()
                return
            }
        }

        // A Ref.ObjectRef holder carries the AdsDetail into NativeDetailDtoCallback, and its
        // element is set before the request is made.
        val adDetails = Ref.ObjectRef<AdsDetail>()
        val adsName = AdsName.AD_MOB.value
        var adId = ""
        if (!"V2bNaARhAU61pZy3sb/WJwXhH8Kuhtd3Rn2lQhtiO/JK9wj4vekFtmoVAAnl+tzp".isBlank()) {
            // The lookup runs in runCatching, so if it throws or returns null, adId keeps its
            // empty starting value.
            runCatching {
                SDKDataHolder.getDefaultString("V2bNaARhAU61pZy3sb/WJwXhH8Kuhtd3Rn2lQhtiO/JK9wj4vekFtmoVAAnl+tzp")?.let {
                    adId = it
                }
            }
        }
        // The fallback detail always names AD_MOB and the native ad type, with the id found above.
        adDetails.element = AdsDetail(
            adsName,
            adId,
            AdsType.NATIVE_AD.value,
            true
        )
        // this.screenName is the value just stored from the parameter; the callback also receives
        // the parameter itself, the context and layoutInfo.
        SDKUtilsKMP.getInstance().getNativeAdsDetailDto(
            this.screenName,
            NativeDetailDtoCallback(this, adDetails, adsCallback, viewGroup, trackingScreen, screenName, layoutInfo)
        )

    }

    /**
     * Repeats the banner request for the stored screen, with the same visibility and permission
     * gates as showBannerAds but checking this view's own context.
     */
    fun reloadBannerAd(callback: AdsLoadCallback?) {
        reloading = true
        // The wrapper is built with 2 here, where showBannerAds uses 0 and loadNativeAd uses 1.
        val adsCallback = WidgetAdsCallback(callback, this, 2)

        if (context == null) {
            SdkLogger.warn("IkmWidgetAdView reCallLoadAd viewGroup not active")
            adsCallback.onAdsLoadFail()
            return
        }
        if (this.visibility == View.GONE) {
            SdkLogger.warn("IkmWidgetAdView reCallLoadAd viewGroup not active")
            adsCallback.onAdsLoadFail()
            return
        }

        if (!IkmSdkUtils.canShowAds()) {
            // go on only when the SDK still allows showing the ad
            SdkLogger.warn("IkmWidgetAdView reCallLoadAd can not show")
            if (!SDKUtilsKMP.getInstance().isForceShowAds()) {
                adsCallback.onAdsLoadFail()
                return
            }
        }
        if (showType == 1) {
            // The DTO result is handled by WidgetAdsHandler built with 2, not by BannerDtoCallback
            // as in showBannerAds.
            SDKUtilsKMP.getInstance().getBannerAdsDto(screenName, WidgetAdsHandler(adsCallback, this, 2))
        }
    }

    /**
     * Keeps the DTO only when it carries a loaded ad. A null DTO, or one with a null loadedAd,
     * leaves the previous value, so this method cannot clear it.
     */
    fun setCcAdView(loadedAdsDto: BaseLoadedAdsDto<*>?) {
        val nativeAd = loadedAdsDto?.loadedAd
        nativeAd?.let {
            this.loadedAdsDto = loadedAdsDto
        }
    }
}
