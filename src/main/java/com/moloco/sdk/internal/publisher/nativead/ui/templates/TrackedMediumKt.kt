/*
 * Renders a VAST ad inside a TemplateCard frame for a medium template and passes the given
 * visibility tracker to the layout. The state's content must be an AdCallback whose value is a
 * VastAd2 and whose action is a DispatchTask. That one task is used both in the modifier chain and
 * for every playback callback.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bumptech.glide.a
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderParams
import io.sentry.hints.e
import app.launcher.database.AdCallback

@Composable
fun TrackedMedium(
    modifier: Modifier,
    state: TemplateContent,
    viewVisibilityTracker: e,
) {
    TemplateCard.Frame(
        modifier,
        state,
    ) {
        // Uses the same horizontal card padding as the other templates, but 6.dp vertically
        // instead of 11.dp.
        val mod =
            Modifier
                .padding(
                    horizontal = TemplateCard.cardPadding,
                    vertical = 6.dp,
                ).a(true)
                .f()

        // A content value of another type throws here during composition, before anything is laid
        // out.
        val item = state.content as AdCallback

        val mod2 =
            mod.a(
                item.action as DispatchTask,
            )
        val bg = Color.b
        // One DispatchTask serves as the pause, resume and finish handler, so all three events
        // reach the same object.
        val st = item.action as DispatchTask
        val interactions =
            VastRenderParams(
                onPause = st,
                onResume = st,
                onFinish = st,
            )

        // The skip, mute-toggle, replay and CTA handlers, both button flags and the custom finish
        // layout are passed as null, so this template sets none of them.
        VastAdLayout.Layout(
            state = item.value as VastAd2,
            modifier = mod2,
            background = bg,
            viewVisibilityTracker = viewVisibilityTracker,
            interactions = interactions,
            onSkip = null,
            onMuteToggle = null,
            onReplay = null,
            onCtaClick = null,
            showMuteButton = null,
            showReplayButton = null,
            customFinishLayout = null,
        )
    }
}
