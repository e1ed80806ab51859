/*
 * Drives showing an ad in one widget view. show checks premium state, visibility and the
 * placement's widget config; showFormat then tries the format's adapters through shared network
 * loaders until one loads, and has that loader show the ad. Every outcome reaches adClickListener
 * through notifyShowed or notifyShowFail, which run on the main-thread coroutineScope and update
 * loading and shown. release marks the controller destroyed and cancels the scope. reload and the
 * delayed loadAd repeat show with the saved placement and listener.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads3.AdManagerNativeLoader
import com.dortalor.sdk.ik_sdk.ads7.AdMobCoreLoader
import com.dortalor.sdk.ik_sdk.ads7.InlineBannerSizeProvider
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdapterShowPriorityComparator
import app.ads.callbacks2.AdClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The show side of one [IkmWidgetAdView] (its adHolder): the placement it shows, the caller's
 * listener and the loading/shown state, and the steps that report to that listener.
 */
class AdController(@JvmField val view: IkmWidgetAdView) {
    /**
     * Saved by show and reused by reload; empty until the first show, which makes reload do
     * nothing.
     */
    var placement: String = ""
    var loading = false
    /**
     * Once true it stays true, so notifyShowFail no longer clears the shimmer.
     */
    var shown = false
    var destroyed = false
    var adLayout: IkmWidgetAdLayout? = null
    @JvmField
    var adClickListener: AdClickListener? = null
    /** A second listener that the show jobs (Notify*Job) also tell; no caller sets one in this build. */
    @JvmField
    var premiumListener: AdClickListener? = null
    /**
     * Main dispatcher, so the notify calls run on the main thread; SupervisorJob keeps one failed
     * launch from cancelling the rest until release cancels the whole scope.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /** Set: a failed show does not undo an earlier successful show (ShowAdListener). */
    var keepShown = false
    /** Set: the ad is shown again when its collapse popup is dismissed (DismissPopupAction). */
    @JvmField
    var shouldReload = false
    /** The view group the ad is put into: the widget view itself (ClearAdContainerJob empties it). */
    @JvmField
    val adContainer: ViewGroup? = view
    /** The collapse banner's popup, dismissed when the view leaves its window; none is opened in this build. */
    @JvmField
    var popupWindow: PopupWindow? = null
    /** The SDK's config store, read for the placement's widget config. */
    val dataRepository: AdDataRepository? = AdDataRepository

    fun log(tag: String, msg: () -> String) = AdLogger.log("IkmWidgetAdView") { "$tag: ${msg()}" }

    /**
     * Only logs the event; nothing is sent anywhere else.
     */
    fun trackEvent(action: String, placement: String, vararg params: Pair<String, String>) =
        log("trackEvent") { "$action $placement ${params.joinToString()}" }

    /**
     * Shows the ad the config gives [placement], with the show flow's checks in order: ads allowed
     * (USER_PREMIUM), the view not GONE (VIEW_GROUP_NOT_VISIBLE), a widget configured for the
     * placement (NO_SCREEN_ID_AD) and enabled (DISABLE_SHOW). An enabled widget then goes through
     * its format's config ([showFormat]). Failures reach [listener] on the main thread.
     */
    fun show(placement: String, listener: AdClickListener?) {
        // Saved before any check, so reload repeats this request even when this attempt fails.
        this.placement = placement
        adClickListener = listener
        // A destroyed controller returns without telling the listener.
        if (destroyed) return
        if (!AdPreloadChecker.check(view.context)) {
            fail(placement, IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        trackEvent("pre_show", placement)
        // Only GONE is rejected; an INVISIBLE view passes on to loading.
        if (view.visibility == View.GONE) {
            fail(placement, IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "1"))
            return
        }
        // loading is set only after the quick checks pass; any later failure clears it in
        // notifyShowFail.
        loading = true
        coroutineScope.launch {
            // The config lookup runs on IO; the checks and the rest of the show run back on the
            // main scope.
            val widget = withContext(Dispatchers.IO) { AdDataRepository.findProdWidgetDetail(placement) }
            when {
                widget == null -> fail(placement, IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                // enable must be exactly true; a null flag counts as disabled.
                widget.enable != true -> fail(placement, IKAdError(IKSdkErrorCode.DISABLE_SHOW))
                else -> showFormat(placement, widget)
            }
        }
    }

    /**
     * The widget's format config (banner or native): its enabled adapters in show priority, each
     * through its network's loader until one loads; that loader shows the ad (AdNetworkLoader.showAd)
     * and the listener hears the result. With no config NO_DATA_TO_LOAD_AD, with nothing loaded the
     * last network's error.
     */
    private suspend fun showFormat(placement: String, widget: IKSdkProdWidgetDetailDto) {
        // Any format other than native uses the banner loaders. A format that is neither gets no
        // config and so ends in NO_DATA_TO_LOAD_AD.
        val loaders = if (widget.adFormat == IKAdFormat.NATIVE.value) nativeLoaders else bannerLoaders
        val config = withContext(Dispatchers.IO) {
            when (widget.adFormat) {
                IKAdFormat.NATIVE.value -> AdDataRepository.loadNative()
                IKAdFormat.BANNER.value -> AdDataRepository.loadBanner()
                else -> null
            }
        }
        // Here only enable == false drops an adapter; a null flag keeps it, unlike the widget
        // check above.
        val adapters = config?.adapters?.filter { it.enable != false }?.sortedWith(AdapterShowPriorityComparator())
        if (adapters.isNullOrEmpty()) {
            fail(placement, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // AD_NETWORK_NULL stays the reported error when no adapter's network has a loader in the
        // map.
        var error = IKAdError(IKSdkErrorCode.AD_NETWORK_NULL)
        for (adapter in adapters) {
            // Adapters whose network has no loader are skipped; the lazy value creates the loader
            // on first use.
            val loader = loaders[adapter.adNetwork]?.value ?: continue
            // The first loader that loads shows its ad and ends the walk; otherwise its error
            // replaces the previous one. For example, if adapters A and B both fail to load, the
            // listener hears B's error.
            error = load(loader, adapter) ?: return loader.showAd(coroutineScope, placement, showListener(placement))
        }
        fail(placement, error)
    }

    /** Loads the adapter through [loader]; null when an ad came into its cache, else the error. */
    private suspend fun load(loader: AdNetworkLoader, adapter: IKAdapterDto): IKAdError? =
        suspendCancellableCoroutine { cont ->
            loader.loadAd(coroutineScope, adapter, object : AdLoadListener {
                // isActive guards against a second answer, or one that arrives after release has
                // cancelled the scope.
                override fun onAdLoaded() { if (cont.isActive) cont.resume(null) }
                override fun onAdLoadFail(error: IKAdError) { if (cont.isActive) cont.resume(error) }
            })
        }

    /** What the network's show reports, told to the widget's listener. */
    private fun showListener(placement: String) = object : AdEventListener3 {
        // Loading was already settled by load, so a load notice here is ignored.
        override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {}
        override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) = fail(placement, error)
        override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) = fail(placement, error)
        // The network may report from any thread; launching on coroutineScope moves the notice to
        // the main thread.
        override fun onAdShown(scriptName: String, adNetworkName: String) { coroutineScope.launch { notifyShowed() } }
        override fun onAdClicked(scriptName: String, adNetworkName: String) { coroutineScope.launch { notifyAllClick() } }
    }

    private fun fail(placement: String, error: IKAdError) {
        log("loadAd") { "screen = $placement, show fail: $error" }
        // Runs asynchronously on the main scope; after release the scope is cancelled and the
        // listener is not told.
        coroutineScope.launch { notifyShowFail(error) }
    }

    /** Waits [delayMs] before the next step of a timed retry. */
    suspend fun awaitTimer(delayMs: Long) = delay(delayMs)

    /** Shows the placement again after [delayMs] (LoadAdContinuation is its saved frame). */
    suspend fun loadAd(delayMs: Long) {
        // delay is cancellable, so a release during the wait ends this before reload runs.
        awaitTimer(delayMs)
        reload()
    }

    /** Reloads after [delayMs] (ReloadContinuation is its saved frame). */
    suspend fun reload(delayMs: Long) = loadAd(delayMs)

    /** Shows the same placement again to the same listener. */
    fun reload() {
        // Does nothing after release, or before any show has set a placement.
        if (!destroyed && placement.isNotEmpty()) show(placement, adClickListener)
    }

    /** Puts the shown ad back; nothing was shown, so the view stays as it is. */
    fun displayLoadedAd(placement: String?) {
        log("displayLoadedAd") { "screen = ${placement ?: this.placement}, shown = $shown" }
    }

    fun notifyShowed() {
        shown = true
        loading = false
        adClickListener?.onAdShowed()
    }

    fun notifyShowFail(error: IKAdError) {
        loading = false
        // clearShimmer is called only while no ad has been shown yet.
        if (!shown) view.clearShimmer()
        adClickListener?.onAdShowFail(error)
    }

    /**
     * Reports USER_PREMIUM as the failure.
     */
    fun notifyLoadFail() = notifyShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))

    /** Tells the premium listener only, on the main thread (NotifyClickJob's body). */
    suspend fun notifyClick() = withContext(Dispatchers.Main) { premiumListener?.onAdClick() }

    /** Tells the premium listener only, on the main thread (NotifyShownJob's body). */
    suspend fun notifyShown() = withContext(Dispatchers.Main) { premiumListener?.onAdShowed() }

    /** Tells the premium listener only, on the main thread (NotifyShowFailWithErrorJob's body). */
    suspend fun notifyShowFailWithError(error: IKAdError) =
        withContext(Dispatchers.Main) { premiumListener?.onAdShowFail(error) }

    fun notifyAllClick() {
        // Tells only the main listener; the premium listener is told by notifyClick.
        adClickListener?.onAdClick()
    }

    fun release() {
        destroyed = true
        // Dropping the listener and cancelling the scope stops every coroutine launched in
        // coroutineScope, including show flows and pending notices.
        adClickListener = null
        coroutineScope.cancel()
    }

    /**
     * The loaders are lazy: each is made on first use and shared by every controller in the
     * process, so their caches are shared too.
     */
    companion object {
        /** Each network's widget loader, shared by all widgets (their caches); a network with none is skipped. */
        val nativeLoaders: Map<String, Lazy<AdNetworkLoader>> = mapOf(
            AdNetwork.AD_MOB.value to lazy { AdMobCoreLoader() },
            AdNetwork.AD_MANAGER.value to lazy { AdManagerNativeLoader() },
        )
        /**
         * Only AdMob has a banner loader, so banner adapters of other networks are skipped.
         */
        val bannerLoaders: Map<String, Lazy<AdNetworkLoader>> = mapOf(
            AdNetwork.AD_MOB.value to lazy { InlineBannerSizeProvider().apply { adTypeName = IKAdFormat.BANNER.value } },
        )

        @JvmStatic
        fun textMessage(text: String): String = "IkmWidgetAdView: $text"
    }
}
