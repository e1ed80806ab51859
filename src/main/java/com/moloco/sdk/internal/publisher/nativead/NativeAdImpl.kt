package com.moloco.sdk.internal.publisher.nativead

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import adload.AdLoaderFactory
import assets.AssetResolver
import app.launcher.database.AdCallback
import com.google.android.exoplayer2.util.c_2
import com.moloco.sdk.acm.AdMetric
import com.moloco.sdk.acm.AdMetrics
import com.moloco.sdk.internal.AdViewLifecycle
import com.moloco.sdk.internal.AdViewLifecycleImpl
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.publisher.AdTiming
import com.moloco.sdk.internal.publisher.NativeAdCallbacks
import com.moloco.sdk.internal.publisher.NativeAdData
import com.moloco.sdk.internal.publisher.NativeAdLoader
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateData
import com.moloco.sdk.internal.scheduling.AppScopes
import com.moloco.sdk.internal.services.AdServices
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.events.CustomUserEventService
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.NativeAdForMediation
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoad as XenossAdLoad
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdSession
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.VideoRendererFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderModel
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import media.MainImageResolver
import views.ComposeViewFactory
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Implementation of the [NativeAdForMediation] interface for Native Ad. */
internal class NativeAdImpl(
    private val context: Context,
    private val serviceInfo: AdServices,
    private val eventService: CustomUserEventService,
    private val audioService: AudioService,
    private val adUnitId: String,
    private val sentryHints: io.sentry.hints.e,
    private val adRenderer: AdRendererConfig,
    private val persistentTransport: PersistentTransport,
    private val nativeAdOrtbRequestRequirements: NativeAdOrtbRequestRequirements.Requirements,
    private val timeoutCalculator: AdTiming,
    private val viewLifecycle: AdViewLifecycle
) : NativeAdForMediation, NativeAdCallbacks {

    /**
     * The ad_type tag is the lowercase name of the ad format resolved from the request
     * requirements.
     */
    private val createToLoadMetric: AdMetric =
        AdMetrics.createTimerEvent("ad_create_to_load_ms").apply {
            withTag(
                "ad_type",
                resolveAdFormat(nativeAdOrtbRequestRequirements)
                    .name
                    .lowercase()
            )
        }

    /**
     * A main-thread scope owned by this instance; destroy() cancels it.
     */
    private val loadScope: CoroutineScope = MainScope()

    /** Interface to Native Ad loader. */
    private val adLoader: NativeAdLoader =
        AdLoaderFactory.createAdLoader(
            loadScope,
            timeoutCalculator::calculateTimeout,
            adUnitId,
            ::recreateXenossNativeAd,
            resolveAdFormat(nativeAdOrtbRequestRequirements)
        )

    /** Listener set from the outside. */
    private var interactionListener: NativeAdForMediation.InteractionListener? = null

    private var videoAdRenderer: AdRenderModel? = null
    private var videoView: VideoContainerView? = null

    /** Scope of the currently loaded native ad. */
    private var loadJob: CoroutineScope? = null

    /** XenossNativeAdSession for native ad implementation. */
    private var nativeAdSession: NativeAdSession? = null

    /** Interface to Native Ad event listener. */
    private var adEventListener: AdCallback? = null

    /** Bid model for native ad implementation. */
    internal var bidAd: Bid? = null

    /** Native ad data for native ad implementation. */
    internal var adNativeData: NativeAdData? = null

    /** Forwards a click on the asset with [id], or on the whole ad when [id] is null. */
    fun handleClick(id: Int?) {
        // checking if selected component has clickable asset.
        if (nativeAdSession?.onClick(id) ?: return) {
            // Listeners are told only when the session reports that the click was handled; with no
            // session the method returns without doing anything.
            interactionListener?.onGeneralClickHandled()
            adEventListener?.onAdClicked(createAdInfo(adUnitId))
        }
    }

    /** Destroy Native Ad loaded by this instance. */
    override fun destroy() {
        // Cancelling the loader's scope first stops any load still in progress from recreating a
        // session after the resources are cleared.
        loadScope.cancel()
        clearResources()
        interactionListener = null
    }

    /**
     * Call when we no longer need the Native Ad.
     * */
    private fun clearResources() {
        // The composition is disposed and views removed before the references are dropped, so the
        // player UI is not left attached.
        videoView?.apply {
            removeAllViews()
            composeView?.disposeComposition()
            composeView = null
        }
        videoView = null
        videoAdRenderer?.destroy()
        videoAdRenderer = null
        // Cancelling loadJob here also runs on every reload, through recreateXenossNativeAd.
        loadJob?.cancel()
        loadJob = null
        nativeAdSession = null
        adEventListener = null
        bidAd = null
        adNativeData = null
    }

    /** Platform-specific implementation of getting Text for CTA */
    override fun getCallToActionText(): String? {
        // Returns null if the call-to-action payload is missing; the payload is cast to String.
        return nativeAdSession
            ?.nativeAd
            ?.assets
            ?.let { AssetResolver.callToAction(it, ConstantLambda.TYPE_ZERO)?.payload as String? }
    }

    /** Platform-specific implementation of getting Text for description */
    override fun getDescription(): String? {
        // The description is read from data asset key 6 and exposed as the label of the
        // TemplateData built from it.
        return nativeAdSession
            ?.nativeAd
            ?.assets
            ?.dataAssets
            ?.get(6)
            ?.let { TemplateData(it.value, AssetResolver.clickHandler(it, ConstantLambda.TYPE_ONE)) }
            ?.label
    }

    /** Platform-specific implementation of getting Image URL for Ad icon */
    override fun getIconUri(): String? {
        return nativeAdSession
            ?.nativeAd
            ?.assets
            ?.let { AssetResolver.icon(it, ConstantLambda.TYPE_TWO)?.label }
    }

    /** Get interaction listener for the Native Ad */
    override fun getInteractionListener(): NativeAdForMediation.InteractionListener? {
        return interactionListener
    }

    /** Platform-specific implementation of getting Image URL for Ad main image. */
    override fun getMainImageUri(): String? {
        return nativeAdSession
            ?.nativeAd
            ?.assets
            ?.let { MainImageResolver.mainImage(it, ConstantLambda.TYPE_THREE)?.label }
    }

    /** Returns original requirements from Ad creation time. */
    override fun getNativeAdOrtbRequestRequirements():
        NativeAdOrtbRequestRequirements.Requirements = nativeAdOrtbRequestRequirements

    /** Platform-specific implementation of getting the rating for Ad */
    override fun getRating(): Float? {
        return nativeAdSession?.nativeAd?.assets?.let {
            // The rating is taken from the state of the resolved rating asset, or null when there
            // is none.
            AssetResolver.rating(it, ConstantLambda.TYPE_FOUR)?.state
        }
    }

    /** Platform-specific implementation of getting Text for sponsored */
    override fun getSponsorText(): String? {
        return nativeAdSession
            ?.nativeAd
            ?.assets
            ?.let { AssetResolver.sponsorText(it, ConstantLambda.TYPE_FIVE)?.label }
    }

    /** Platform-specific implementation of getting Text for Title */
    override fun getTitle(): String? {
        return nativeAdSession
            ?.nativeAd
            ?.assets
            ?.let { AssetResolver.title(it, ConstantLambda.TYPE_SIX)?.label }
    }

    /** Video component of Native Ad */
    override fun getVideo(): View? {
        // Reuses the view built on the first call, so repeated calls return the same container and
        // never create a second renderer.
        videoView?.run { return this }

        // Without a video asset at key 3 there is no video component, and null is returned before
        // any renderer or view is built.
        val videoBlobAsset = nativeAdSession?.nativeAd?.assets?.videoAssets?.get(3) ?: return null

        val audioManager = audioService.audioManager
        // Falls back to starting muted when no AudioManager is available; below API M, a zero
        // music-stream volume means start muted.
        val startMuted =
            audioManager?.let { am ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    c_2.y(am)
                } else {
                    am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
                }
            } ?: true

        val renderer =
            VideoRendererFactory.createVideoRenderer(
                videoBlobAsset.adMarkup,
                adRenderer,
                context,
                eventService,
                startMuted,
                false,
                0,
                0,
                0,
                false,
                false
            )
        // Stored before prepare() so that clearResources() can destroy this renderer even if the
        // view is never shown.
        videoAdRenderer = renderer
        renderer.prepare()

        val onVideoClick = this::handleVideoViewClick

        // Only created and returned if videoBlobAsset exists
        val container = VideoContainerView(context)
        // The cast fails with ClassCastException if the lifecycle passed in is any other
        // AdViewLifecycle implementation.
        val lifecycle = viewLifecycle as AdViewLifecycleImpl
        val attachToLifecycle: () -> Unit = { lifecycle.attach(container) }
        // Attachment runs in a coroutine on AppScopes.scope, so it may happen after this method
        // has already returned the container.
        AppScopes.scope.launch { attachToLifecycle() }

        val composeView =
            ComposeViewFactory.createComposeView(context) {
                VideoPlayerContent(onVideoClick, renderer, sentryHints)
            }
        container.addView(
            composeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Kept on the container so clearResources() can dispose the composition when the ad is
        // cleared.
        container.composeView = composeView
        videoView = container
        return container
    }

    /** Handle click on the video view */
    private fun handleVideoViewClick() {
        // Uses the same asset id 3 as the video asset lookup in getVideo().
        handleClick(id = 3)
    }

    override fun handleIconClick() {
        // Asset id 0 is forwarded to the session as the clicked component.
        handleClick(id = 0)
    }

    override fun handleMainImageClick() {
        // Asset id 1 is forwarded to the session as the clicked component.
        handleClick(id = 1)
    }

    /** Handle click on general Ad View */
    override fun handleGeneralAdClick() {
        // A null id is passed to the session as a click on the whole ad rather than on a single
        // asset.
        handleClick(id = null)
    }

    /** Handle Impression of Native Ad */
    override fun handleImpression() {
        // The session records the impression first; then the listener and the ad event callback
        // are notified in that order.
        nativeAdSession?.onImpression()
        interactionListener?.onImpressionHandled()
        adEventListener?.onAdShowSuccess(createAdInfo(adUnitId))
    }

    /** Get load status of Native Ad */
    override fun isLoaded(): Boolean {
        // Load status is delegated entirely to the loader, not taken from whether a session
        // exists.
        return adLoader.isLoaded
    }

    /** Load Native Ad with provided Bid Response JSON [String]. */
    override fun load(
        bidResponseJson: String,
        listener: AdLoad.Listener?
    ) {
        // Records the time from ad object creation until load is requested, before the load itself
        // starts.
        AdMetrics.recordTimerEvent(createToLoadMetric)
        adLoader.load(bidResponseJson, listener)
    }

    /** Replaces the current Xenoss native ad with one built for [bid]. */
    private fun recreateXenossNativeAd(bid: Bid): XenossAdLoad {
        // Any earlier session, video renderer and view are released first, so at most one loaded
        // ad is held at a time.
        clearResources()
        bidAd = bid
        val session =
            NativeAdSession(
                context,
                eventService,
                bid,
                adRenderer,
                sentryHints,
                persistentTransport
            )
        // Getters and click handling read this session; they return null or do nothing until a bid
        // has been loaded.
        nativeAdSession = session
        return session
    }

    /** Set Ad Creation start time. */
    override fun setCreateAdObjectStartTime(time: Long) {
        // Stored on the timing object that also supplies the loader's timeout calculation.
        timeoutCalculator.createAdObjectStartTime = time
    }

    override fun setInteractionListener(interactionListener: NativeAdForMediation.InteractionListener?) {
        this.interactionListener = interactionListener
    }

    companion object {
        /**
         * A fixed nine-second duration.
         */
        val TIMEOUT: Duration = 9.seconds
    }
}
