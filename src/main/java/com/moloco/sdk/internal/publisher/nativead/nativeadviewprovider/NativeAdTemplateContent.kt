/*
 * A composable function object that draws a TemplateContainer around a TemplateContent built only
 * from values given at construction, with the caller's modifier applied to the container.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.launcher.database.AdCallback
import app.network.DeferredProvider
import com.moloco.sdk.internal.publisher.nativead.ui.templates.SlideProgressState
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateContainer
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateContent
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateData

internal class NativeAdTemplateContent(
    private val headerTemplate: TemplateData,
    private val bodyTemplate: TemplateData,
    private val footerTemplate: TemplateData,
    private val ctaTemplate: TemplateData,
    private val canvasTransform: SlideProgressState,
    private val stateModifier: AdCallback?,
    private val mediaEventListener: () -> Unit,
    private val dialogHandler: DeferredProvider?,
) : @Composable (modifier: Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // The constructor names do not match the slots they fill. bodyTemplate goes to
        // previewData, footerTemplate to actionData, ctaTemplate to resourceData, canvasTransform
        // to stateProvider, stateModifier to eventFilter, mediaEventListener to clickInterceptor
        // and dialogHandler to landingHandler. Unlike NativeAdRenderContent, clickInterceptor here
        // is never null.
        TemplateContainer(
            modifier = modifier,
            content = TemplateContent(
                headerData = headerTemplate,
                previewData = bodyTemplate,
                actionData = footerTemplate,
                resourceData = ctaTemplate,
                stateProvider = canvasTransform,
                eventFilter = stateModifier,
                clickInterceptor = mediaEventListener,
                landingHandler = dialogHandler,
            ),
        )
    }
}
