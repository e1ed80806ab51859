/*
 * Draws the privacy drawable as a tinted icon with the content description "privacy", and hands
 * the caller's onClick to the modifier chain.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.i
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.a
import com.ironsource.sdk.mediation.R

@Composable
fun PrivacyIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier is extended rather than replaced, so whatever it sets stays ahead of
    // the 20.dp value and onClick added here.
    Icon(
        painter = painterResource(R.drawable.moloco_privacy),
        contentDescription = "privacy",
        modifier = modifier.i(20.dp).a(onClick),
        tint = Color.h,
    )
}
