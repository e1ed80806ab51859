/*
 * A composable function object that renders a media ad through TrackedMedium with a
 * TemplateContent. That content is assembled from VAST render data, media template data, click
 * state and the publisher's click handling.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.launcher.database.AdCallback
import app.network.DeferredProvider
import templating.rememberMediaTemplateData
import templating.rememberVastClicks
import templating.rememberVastCompose
import com.moloco.sdk.internal.publisher.nativead.NativeAdActionDispatcher
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateContent
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateData
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TrackedMedium
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderModel
import io.sentry.hints.e

/**
 * The same onResult callback is handed to every part that reports a result, so one boolean sink
 * receives results from all of them. The hints value is passed through to TrackedMedium unchanged.
 */
internal class NativeAdRenderContent(
    private val vastRenderer: AdRenderModel,
    private val nativeAd: NativeAd,
    private val onResult: (Boolean) -> Unit,
    private val mediaTemplate: TemplateData,
    private val adData: NativeAdAssets,
    private val actionTemplate: TemplateData,
    private val clickHandler: AdCallback,
    private val isClickable: Boolean,
    private val listener: NativeAdActionDispatcher,
    private val hints: e,
) : @Composable (modifier: Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // The header is an AdCallback built from 18, the renderer and rememberVastCompose output.
        // The landing handler is a DeferredProvider over onResult with 3. When isClickable is
        // false, clickInterceptor is null and the listener is not passed on.
        TrackedMedium(
            modifier = modifier,
            content = TemplateContent(
                headerData = AdCallback(
                    18,
                    vastRenderer,
                    rememberVastCompose(
                        nativeAd,
                        onResult,
                    ),
                ),
                previewData = mediaTemplate,
                actionData = rememberMediaTemplateData(
                    adData,
                    onResult,
                ),
                resourceData = actionTemplate,
                stateProvider = rememberVastClicks(
                    adData,
                    onResult,
                ),
                eventFilter = clickHandler,
                clickInterceptor = if (isClickable) listener else null,
                landingHandler = DeferredProvider(onResult, 3),
            ),
            hints = hints,
        )
    }
}
