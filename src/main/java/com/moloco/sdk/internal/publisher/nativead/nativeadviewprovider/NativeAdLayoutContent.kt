/*
 * A composable function object that renders a native ad body. Invoked with a Modifier, it draws
 * TemplateBody.Body with that modifier and a CanvasTransform built from the title, subtitle and
 * footer data, the icon state, the optional layout params, the click callback and the optional
 * event scope.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.launcher.database.AdCallback
import app.network.DeferredProvider
import com.moloco.sdk.internal.publisher.nativead.ui.templates.CanvasTransform
import com.moloco.sdk.internal.publisher.nativead.ui.templates.SlideProgressState
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateBody
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateData

internal class NativeAdLayoutContent(
    private val titleTemplate: TemplateData,
    private val subtitleTemplate: TemplateData,
    private val footerTemplate: TemplateData,
    private val iconTemplate: SlideProgressState,
    private val layoutParams: AdCallback?,
    private val onClick: () -> Unit,
    private val eventScope: DeferredProvider?,
) : @Composable (modifier: Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // All inputs are fixed at construction and only the modifier varies per call. Because the
        // class matches the type FillSizedContent expects, wrapping it there makes the body fill
        // its parent.
        TemplateBody.Body(
            modifier = modifier,
            content = CanvasTransform(
                titleData = titleTemplate,
                subtitleData = subtitleTemplate,
                footerData = footerTemplate,
                iconData = iconTemplate,
                layoutParams = layoutParams,
                onClick = onClick,
                eventScope = eventScope,
            ),
        )
    }
}
