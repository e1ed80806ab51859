/*
 * Keeps a composable call and its arguments in an object, so the call can run later inside
 * composition. Its invoke picks one of four renderers by kind and casts payload to the type that
 * renderer takes.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderer

class ComposeDispatchLambda(
    private val kind: Int,
    private val modifier: Modifier,
    private val flags: Int,
    private val payload: Any?,
) {
    @Composable
    operator fun invoke() {
        // Kinds 0, 1 and 2 need a DispatchTask payload. Any other kind, negative ones included,
        // needs a VastRenderState, or the cast throws during composition.
        when (kind) {
            0 -> RatingRow(modifier, flags, payload as DispatchTask)
            1 -> SmallRating(modifier, flags, payload as DispatchTask)
            2 -> LargeRating(modifier, flags, payload as DispatchTask)
            else -> VastRenderer(payload as VastRenderState, modifier)
        }
    }
}
