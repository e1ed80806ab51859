package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda shared by six native ad asset composables that all take
 * (Modifier, String, DispatchTask); [mode] selects which one is called again.
 */
class NativeAdContentLambda(
    @JvmField val mod: Modifier,
    @JvmField val cd: String,
    @JvmField val onClick: DispatchTask,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Any mode of 5 or above renders AdRating, not only mode 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> AdMainImage(mod, cd, onClick, composer, this.changed or 1)
            1 -> AdImage(mod, cd, onClick, composer, this.changed or 1)
            2 -> AdTitle(mod, cd, onClick, composer, this.changed or 1)
            3 -> AdDescription(mod, cd, onClick, composer, this.changed or 1)
            4 -> AdSponsorText(mod, cd, onClick, composer, this.changed or 1)
            else -> AdRating(mod, cd, onClick, composer, this.changed or 1)
        }
    }
}
