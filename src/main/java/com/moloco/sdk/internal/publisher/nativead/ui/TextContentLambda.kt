package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda of [AdText]: calls it again with the captured arguments,
 * the changed flags and the defaults mask [changedK].
 */
class TextContentLambda(
    @JvmField val mod: Modifier?,
    @JvmField val text: String,
    @JvmField val fontSize: Long,
    @JvmField val style: Int,
    @JvmField val weight: FontWeight,
    @JvmField val color: Long,
    @JvmField val onClick: DispatchTask?,
    @JvmField val changed: Int,
    @JvmField val changedK: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The defaults mask changedK is passed unchanged so the same parameters keep their default
     * values when recomposed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AdText(mod, text, fontSize, style, weight, color, onClick, composer, this.changed or 1, changedK)
    }
}
