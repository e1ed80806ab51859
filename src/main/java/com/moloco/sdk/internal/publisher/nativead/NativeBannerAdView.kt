/*
 * Presents a native banner as a view that wraps an inner BannerAdView, fills itself with it, and
 * forwards loading, show-listener, shown-state and destruction calls to it. The inner view is
 * built with a native banner ad generator over the given load result and with the native banner
 * render options, so rendering and loading happen there. The container also exposes the ORTB
 * requirements carried by the load result, and it reads and writes the creation start time on the
 * AdTiming object it shares with the inner view.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context
import android.view.ViewGroup
import com.moloco.sdk.internal.publisher.AdTiming
import com.moloco.sdk.internal.publisher.BannerAdView
import com.moloco.sdk.internal.publisher.NativeAdCallbacks
import com.moloco.sdk.internal.services.AdServices
import com.moloco.sdk.internal.services.events.EventReporter
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.publisher.NativeBanner
import com.moloco.sdk.service_locator.NativeAdServiceLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdWebConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import io.sentry.hints.e

internal class NativeBannerAdView(
    context: Context,
    adServices: AdServices,
    eventReporter: EventReporter,
    adUnitId: String,
    isTestMode: Boolean,
    adLoadResult: AdLoadResult,
    sentryHints: e,
    adRendererConfig: AdRendererConfig,
    persistentTransport: PersistentTransport,
    adTiming: AdTiming,
) : NativeBanner(context), NativeAdCallbacks {
    /**
     * Declared before the init block, so it is already constructed when addView runs, because
     * Kotlin runs property initializers and init blocks in declaration order; overridenAdType is
     * fixed at 0 here.
     */
    private val bannerAdView = BannerAdView(
        context = context,
        adServices = adServices,
        eventReporter = eventReporter,
        adUnitId = adUnitId,
        isTestMode = isTestMode,
        adRendererConfig = adRendererConfig,
        adGenerator = NativeBannerAdGenerator(
            adLoadResult = adLoadResult,
            overridenAdType = 0,
            sentryHints = sentryHints,
            persistentTransport = persistentTransport,
        ),
        renderOptions = NativeBannerRenderOptions,
        adWebConfig = AdWebConfig(),
        adTiming = adTiming,
        eventReporterService = NativeAdServiceLocator.viewLazy.value,
    )

    /**
     * Holds the same AdTiming reference that the inner view received, so a start time set through
     * this container is seen by the inner view too.
     */
    private val adTiming: AdTiming = adTiming
    val requirements: NativeAdOrtbRequestRequirements.Requirements = adLoadResult.requirements

    override val isLoaded: Boolean
        get() = bannerAdView.isLoaded

    init {
        // MATCH_PARENT on both axes makes the inner view take the container's full size.
        addView(bannerAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        bannerAdView.load(bidResponseJson, listener)
    }

    override fun setAdShowListener(listener: BannerAdShowListener?) {
        bannerAdView.setAdShowListener(listener)
    }

    override fun getAdShowListener(): BannerAdShowListener? {
        return bannerAdView.getAdShowListener()
    }

    override fun isViewShown() = bannerAdView.isViewShown()

    override fun destroy() {
        // The inner view is destroyed first and then detached, so afterwards the container no
        // longer holds the destroyed child.
        bannerAdView.destroy()
        removeView(bannerAdView)
    }

    override fun getNativeAdOrtbRequestRequirements(): NativeAdOrtbRequestRequirements.Requirements {
        return requirements
    }

    override fun getCreateAdObjectStartTime(): Long {
        return adTiming.createAdObjectStartTime
    }
    override fun setCreateAdObjectStartTime(c: Long) {
        adTiming.createAdObjectStartTime = c
    }

}
