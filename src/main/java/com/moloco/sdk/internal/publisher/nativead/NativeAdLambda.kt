/*
 * Builds two lambdas used for native ads. The first is an extension on NativeAdParams. It returns
 * a builder that makes a XenossNativeAd from the ad markup of a bid. That builder combines the
 * params' adRenderer with the captured Sentry hints, persistent transport and the default
 * impression URL transformers. The second returns composable content for a BoxScope. It watches a
 * VAST ad state flow and draws an ad badge button only while that state allows it. A null flow
 * draws nothing.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.moloco.sdk.internal.ortb.model.BidMarkup
import com.moloco.sdk.internal.services.events.CustomUserEventService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ImpressionTrackingUrlTransformers
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.XenossNativeAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdBadge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RenderedButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdCompleted
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdFailed
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdPlaying
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdReady
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

import kotlinx.coroutines.flow.StateFlow

/** Factory that builds a Xenoss native ad from the markup of a bid. */
internal fun NativeAdParams.xenossNativeAdFactory(
    sentryHints: io.sentry.hints.e,
    persistentTransport: PersistentTransport
): (Context, CustomUserEventService, BidMarkup, ExternalLinkHandler, RenderOptions) -> XenossNativeAd =
    { context, customUsrEvtSrv, bid, externalLinkHandler, _ ->
        XenossNativeAd(
            context,
            customUsrEvtSrv,
            bid.adm,
            adRenderer,
            sentryHints,
            externalLinkHandler,
            persistentTransport,
            ImpressionTrackingUrlTransformers.DEFAULT
        )
    }

/** Ad badge button, shown only while the VAST ad is ready or playing. */
internal fun adBadgeButton(
    modifier: Modifier,
    text: String,
    onClick: (String) -> Unit
): @Composable BoxScope.(
    onButtonRendered: (RenderedButton) -> Unit,
    adState: StateFlow<VastAdState?>?
) -> Unit =
    { onButtonRendered, adState ->
        if (adState != null) {
            // collectAsState subscribes within the composition, so this block recomposes each time
            // the flow emits. The branch is chosen by the runtime type of the current state value.
            when (adState.collectAsState().value) {
                is VastAdReady -> AdButton(
                    buttonType = ButtonType.AD_BADGE,
                    onButtonRendered = onButtonRendered
                ) {
                    // In the ready state, AdButton wraps the badge as an AD_BADGE button. It
                    // reports the rendered button through onButtonRendered, and the caller's
                    // modifier, text and click handler go to AdBadge.
                    AdBadge(modifier, text, onClick)
                }
                is VastAdPlaying -> AdButton(
                    buttonType = ButtonType.AD_BADGE,
                    onButtonRendered = onButtonRendered
                ) {
                    // The playing state draws the same badge as ready, so the badge stays visible
                    // from ready through playback.
                    AdBadge(modifier, text, onClick)
                }
                is VastAdCompleted -> {}
                is VastAdFailed -> {}
                // Completed, failed, null and any other state draw nothing, so the badge goes away
                // once the ad ends or fails.
                null -> {}
                else -> {}
            }
        }
    }
