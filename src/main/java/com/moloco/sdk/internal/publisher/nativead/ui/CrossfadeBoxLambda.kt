/*
 * Renders box content that switches with the playing state. invoke works out changed flags for the
 * box scope, the playing flag and the click handler, skips when all report unchanged, and
 * otherwise calls CrossfadeKt.b with a PlayPauseIconLambda that gets those flags and the click
 * handler.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Box content that crossfades between the play and pause icons of
 * [PlayPauseIconLambda] whenever the playing state changes.
 */
class CrossfadeBoxLambda(arity: Int) :
    Lambda<Unit>(arity),
    Function5<BoxScope, Boolean, Function0<Unit>, Composer, Int, Unit> {

    override fun invoke(boxScope: BoxScope, isPlaying: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        // Each argument has a 3-bit slot; if its slot is 0 the composer is asked, giving 4 for
        // changed or 2 for unchanged (32/16 for isPlaying, 256/128 for onClick).
        var flags = if ((changed and 0xe) == 0) (if (composer.changed(boxScope)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            flags = flags or (if (composer.changed(isPlaying)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            flags = flags or (if (composer.changed(onClick)) 256 else 128)
        }
        // Skips only when bit 0 is clear, all three slots report unchanged and the incoming flags
        // carry 1024, which this method never sets: 2 + 16 + 128 + 1024 = 1170.
        if ((flags and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // flags shr 3 and 0xe moves isPlaying's slot into the first slot, since isPlaying is
            // the first argument here; a changed isPlaying (32) becomes 4.
            CrossfadeKt.b(
                isPlaying,
                with(boxScope) { Modifier.align(Alignment.h) }.padding(4.dp),
                null,
                ComposableLambdaKt.b(composer, 1776469658, PlayPauseIconLambda(flags, onClick)),
                composer,
                flags shr 3 and 0xe or 0xc00,
                4,
            )
        }
    }

    /**
     * One shared instance with arity 5, matching the five parameters of Function5.
     */
    companion object {
        @JvmField
        val INSTANCE = CrossfadeBoxLambda(5)
    }
}
