package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * Content slot of a Button: renders the label [text] through [AdText].
 */
class ButtonLabelContent(
    @JvmField val text: String,
    @JvmField val fontSize: Long,
    @JvmField val changed: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * The changed bits of the call site are ignored for the text arguments; only the captured
     * [changed] word feeds AdText's flags.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing to emit again when the composer can skip this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Modifier and onClick are passed as null, and the defaults mask 5 lets AdText fill
            // those parameters with its own defaults.
            AdText(
                null, text, 0L, 1, FontWeight.d, fontSize, null, composer,
                this.changed shr 6 and 0x70 or 0x186c00 or (this.changed shl 9 and 0x70000), 5,
            )
        }
    }
}
