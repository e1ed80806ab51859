/*
 * Captures every argument of TemplateSection.TemplateSection in an object whose no-argument invoke
 * forwards them unchanged and in the same order.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.network.DeferredProvider

class TemplateLambda(
    private val modifier: Modifier,
    private val flag: Boolean,
    private val onClick: (() -> Unit)?,
    private val model: DeferredProvider,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TemplateSection.TemplateSection(modifier, flag, onClick, model, content)
    }
}
