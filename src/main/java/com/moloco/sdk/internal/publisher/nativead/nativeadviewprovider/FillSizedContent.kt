/*
 * Adapts a modifier-taking composable into a no-argument one that always supplies a fillMaxSize
 * modifier.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FillSizedContent(
    private val content: @Composable (modifier: Modifier) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content(Modifier.fillMaxSize())
    }
}
