package com.moloco.sdk.internal.publisher.nativead.ui

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.moloco.sdk.internal.publisher.nativead.NativeAdActivityContent
import kotlin.jvm.internal.Lambda

/**
 * Lambda with a single captured value whose meaning depends on [mode]:
 * a Modifier for [AdBadge], a composable lambda to invoke, or the
 * Activity for [NativeAdActivityContent].
 */
class ActivityContentLambda(
    @JvmField val context0: Any?,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // The single context value is cast according to mode, so each mode expects one
            // specific type.
            0 -> AdBadge(context0 as Modifier, composer, this.changed or 1)
            // Unlike the other modes, this one checks the incoming changed word with mask 0xb; a
            // value of 2 means it is unchanged and can be skipped.
            1 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (context0 as ComposableLambdaImpl).invoke(composer, this.changed and 0xe)
            }
            else -> NativeAdActivityContent(context0 as Activity, composer, this.changed or 1)
        }
    }
}
