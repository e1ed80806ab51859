/*
 * Lays out a native ad inside the caller's ColumnScope in three parts. First comes a Row holding
 * the media slot beside a Column with the primary image, an optional secondary image and an
 * optional small rating. Then the caller's content is emitted, and last the body text. Every slot
 * is read from the CanvasTransform and cast at compose time. The media, primary and body slots
 * must be present and of the expected type, or composition throws.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.j
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask
import com.moloco.sdk.internal.publisher.nativead.ui.NativeImageContent
import com.moloco.sdk.internal.publisher.nativead.ui.NativeMediaContent
import com.moloco.sdk.internal.publisher.nativead.ui.NativeTextContent
import com.moloco.sdk.internal.publisher.nativead.ui.SmallRating
import app.launcher.database.AdCallback

class NativeContainerLambda(
    private val content: @Composable (ColumnScope.() -> Unit),
    private val slots: CanvasTransform,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        skipTopPadding: Boolean,
    ) {
        val cardPadding = TemplateCard.cardPadding
        val start = cardPadding
        // With skipTopPadding true the row gets no top space, for example when something above
        // already spaces it. Otherwise it gets 16.dp on top. Both sides always use the card
        // padding.
        val top = if (skipTopPadding) 0.dp else 16.dp
        val end = cardPadding
        val modifier =
            Modifier.j(
                start,
                top,
                end,
            )

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.a,
            verticalAlignment = Alignment.k,
        ) {
            // Media must be TemplateData, and its label and image go to the media composable
            // unchanged.
            val media = slots.media as TemplateData
            NativeMediaContent.Media(
                modifier = Modifier,
                label = media.label,
                image = media.image,
            )

            Column(
                modifier = Modifier.j(8.dp),
                verticalArrangement = Arrangement.c,
                horizontalAlignment = Alignment.l,
            ) {
                val primary = slots.primary as TemplateData
                NativeImageContent.Primary(
                    modifier = Modifier,
                    label = primary.label,
                    image = primary.image,
                )

                // Secondary and rating are optional. A null slot draws nothing and adds no space
                // to the column.
                val secondary = slots.secondary
                if (secondary != null) {
                    secondary as TemplateData
                    NativeImageContent.Secondary(
                        modifier = Modifier,
                        label = secondary.label,
                        image = secondary.image,
                    )
                }

                val rating = slots.rating
                if (rating != null) {
                    // The rating's progress must be an Int and its state a DispatchTask. Both
                    // casts happen during composition, so a wrong type fails there.
                    rating as SlideProgressState
                    SmallRating(
                        modifier = Modifier,
                        progress = rating.progress as Int,
                        state = rating.state as DispatchTask,
                    )
                }
            }
        }

        // Caller content runs in the given ColumnScope after the header row and before the body,
        // so in a Column it appears between them.
        scope.content()

        // The body is an AdCallback whose value must be a String (the shown text) and whose action
        // must be a DispatchTask.
        val body = slots.body as AdCallback
        NativeTextContent.Body(
            modifier = Modifier,
            text = body.value as String,
            state = body.action as DispatchTask,
        )
    }
}
