package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.moloco.sdk.internal.publisher.nativead.ui.NativeButtonContent
import com.moloco.sdk.internal.publisher.nativead.ui.NativeImageContent
import com.moloco.sdk.internal.publisher.nativead.ui.NativeTextContent
import com.moloco.sdk.internal.publisher.nativead.ui.NativeTitleContent
import com.moloco.sdk.internal.publisher.nativead.ui.RatingStars

/**
 * NativeContainerContent displays the content of a native ad in a template container.
 *
 * @param slots The PackageEvent containing the template slots for the ad content.
 */
internal class NativeContainerContent(private val slots: PackageEvent) {
    /**
     * Displays the content of a native ad in a template container.
     *
     * A Row shows the icon next to a Column holding the title, the optional description and
     * rating, and the call to action.
     *
     * @param init When true, no top padding is applied.
     */
    @Composable
    operator fun ColumnScope.invoke(init: Boolean) {
        // The start and end use cardPadding while top and bottom use bodyPadding, so the first
        // block can sit flush against whatever is above it when init is true.
        Row(
            modifier = Modifier.padding(
                start = cardPadding,
                top = if (init) 0.dp else bodyPadding,
                end = cardPadding,
                bottom = bodyPadding,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon
            NativeImageContent(null, slots.icon.content, slots.icon.onClick)

            // The bodySpacing start padding keeps the text column apart from the icon.
            Column(
                modifier = Modifier
                    .padding(start = bodySpacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title
                NativeTitleContent(null, slots.title.content, slots.title.onClick)

                // The title spans the full width, and only the description, rating and button
                // share this row.
                Row {
                    // The weight of 1f lets this column take the width left over after the button
                    // is measured, so long text wraps instead of pushing the button out of the
                    // row.
                    Column(modifier = Modifier.weight(1f)) {
                        // Description and rating, when present
                        slots.description?.let { NativeTextContent(null, it.content, it.onClick) }
                        // The rating value is truncated by toInt before it is drawn, so 4.7 shows
                        // as 4 stars.
                        slots.rating?.let { RatingStars(null, it.value.toInt(), it.onClick) }
                    }

                    // The button keeps its own width at the end of the row, with bodySpacing
                    // between it and the text.
                    NativeButtonContent(
                        Modifier.padding(start = bodySpacing),
                        slots.callToAction.text,
                        slots.callToAction.onClick,
                    )
                }
            }
        }
    }
}
