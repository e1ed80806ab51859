package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda shared by two composables with the same parameters:
 * mode 0 calls [PrimaryAdButton] again, any other mode [SecondaryAdButton].
 */
class SwitchableContentLambda(
    @JvmField val mod: Modifier,
    @JvmField val cd: String,
    @JvmField val onClick: DispatchTask,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Any mode other than 0 falls through to SecondaryAdButton, so unknown modes never fail here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Setting bit 1 on the captured flags forces the composable to recompose instead of
            // skipping.
            0 -> PrimaryAdButton(mod, cd, onClick, composer, this.changed or 1)
            else -> SecondaryAdButton(mod, cd, onClick, composer, this.changed or 1)
        }
    }
}
