/*
 * Keeps a deferred composable call whose invoke either draws a RatingStar or wraps content in
 * AdTheme, chosen by kind.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdTheme

class ThemedLambda(
    private val kind: Int,
    private val flag: Boolean,
    private val content: Any,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 needs content to be a Modifier. Any other kind needs a composable lambda, or the
        // cast throws.
        when (kind) {
            0 -> RatingStar(content as Modifier, flag)
            else -> AdTheme(flag, content as @Composable () -> Unit)
        }
    }
}
