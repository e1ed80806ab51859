/*
 * Renders an ad model through VastAdLayout in Compose, with a mute button that switches between
 * the volume-off and volume-up drawables. One host object fills three roles at once, as activity
 * result caller, file system and intent resolver for the render params. A native-ad overlay and
 * the given callbacks complete the layout.
 */
package com.moloco.sdk.internal.publisher.nativead

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ironsource.sdk.mediation.R
import com.moloco.sdk.internal.publisher.nativead.ui.nativeAdOverlay
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdRenderModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderParams
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultMuteButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.overlayOf
import io.sentry.hints.e

internal class VolumeToggleComposable(
    private val activityResultCaller: NativeAdRenderHost,
    private val adModel: AdRenderModel,
    private val callbacks: e,
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // Some arguments are passed by position as null between named ones, which Kotlin allows
        // only when each sits in its own parameter's position, so their order must match
        // VastAdLayout's parameter list.
        VastAdLayout(
            model = adModel,
            modifier = modifier,
            color = Color.b,
            null,
            muteButton = defaultMuteButton(
                mutedIcon = painterResource(R.drawable.moloco_twotone_volume_off_24),
                unmutedIcon = painterResource(R.drawable.moloco_twotone_volume_up_24),
            ),
            null,
            null,
            null,
            renderParams = VastRenderParams(
                activityResultCaller = activityResultCaller,
                fileSystem = activityResultCaller,
                intentResolver = activityResultCaller,
            ),
            null,
            overlay = overlayOf(nativeAdOverlay),
            callbacks = callbacks,
        )
    }
}
