/*
 * Draws the main image of a medium template inside the caller's ColumnScope. The image and label
 * come from the state's content, which must be TemplateData. The modifier uses the card's
 * horizontal padding and 11.dp vertical padding before its further calls.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.a

class NativeMediumContent(
    private val state: TemplateContent,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val modifier =
            with(scope) {
                Modifier
                    .padding(
                        horizontal = TemplateCard.cardPadding,
                        vertical = 11.dp,
                    ).a(true)
                    .f()
            }

        // Content is cast during composition, so state holding another type throws. The label goes
        // into the modifier, while the content description stays fixed as "main image".
        val data = state.content as TemplateData
        a(
            model = data.image,
            contentDescription = "main image",
            modifier = modifier.a(data.label),
            contentScale = ContentScale.b,
        )
    }
}
