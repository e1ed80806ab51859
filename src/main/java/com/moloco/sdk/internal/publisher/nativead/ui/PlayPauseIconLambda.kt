/*
 * Shows the play/pause button inside the crossfade. invoke skips when the playing flag and the
 * stored flags report no change; otherwise it loads the pause drawable while playing and the play
 * drawable otherwise, and passes it to AdIconButton with onToggle as the click handler.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResources_androidKt
import com.ironsource.sdk.mediation.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdIconButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Crossfade content that shows a pause icon while playing and a play icon
 * otherwise; clicking the icon calls [onToggle].
 */
class PlayPauseIconLambda(
    @JvmField val changed: Int,
    @JvmField val onToggle: Function0<Unit>,
) : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {

    override fun invoke(isPlaying: Boolean, composer: Composer, changed: Int) {
        // If isPlaying's slot is 0 the composer is asked (4 changed, 2 unchanged). Example:
        // incoming 16 plus unchanged isPlaying gives 18, and 18 and 0x5b is 18, so the group is
        // skipped while the composer is skipping.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(isPlaying)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // The drawable follows isPlaying on each recomposition, so the icon shows what a click
            // would do.
            val painter: Painter = PainterResources_androidKt.a(
                if (isPlaying) R.drawable.moloco_twotone_pause_24 else R.drawable.moloco_twotone_play_arrow_24,
                composer,
            )
            // The stored flags come from CrossfadeBoxLambda, where onClick sits in the 0x380 slot;
            // shr 3 and 0x70 moves it to the second slot, where onToggle is passed, so 256 becomes
            // 32.
            AdIconButton(
                painter, onToggle, null, false, "play/pause", Color.d, 0L, 0L, null, 0L, composer,
                this.changed shr 3 and 0x70 or 0x36008, 972,
            )
        }
    }
}
