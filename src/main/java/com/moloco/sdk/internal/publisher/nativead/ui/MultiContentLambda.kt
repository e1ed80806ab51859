/*
 * Calls one of seven composables again with four stored arguments, chosen by mode. The primary
 * constructor stores the arguments in call order. The secondary constructor serves modes 5 and 6,
 * whose composables take the Modifier last: it stores the Modifier in ctx0, and invoke moves it
 * back to the end. Every branch casts the untyped fields back, so a mode must be paired with
 * arguments of the types that branch expects.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bf.n1_2
import com.moloco.sdk.internal.publisher.nativead.AdFunctionReference
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdControls
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdInfoPanel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdScreen
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivityContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdScreenOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.DecorationContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.RenderedAdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.Decoration
import ef.k1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda shared by seven composables that each take four captured
 * arguments; [mode] selects which composable is called again.
 */
class MultiContentLambda(
    @JvmField val changed: Int,
    @JvmField val mode: Int,
    @JvmField val ctx0: Any?,
    @JvmField val ctx1: Any?,
    @JvmField val ctx2: Any?,
    @JvmField val ctx3: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Puts modifier into ctx0 and onClick into ctx2, the slots that the mode 5 and mode 6 branches
     * read them from.
     */
    constructor(
        ctx1: Any?,
        onClick: Function0<Unit>?,
        ctx3: ce.e?,
        modifier: Modifier?,
        changed: Int,
        mode: Int,
    ) : this(changed, mode, modifier, ctx1, onClick, ctx3)

    /**
     * The incoming changed value is ignored; each branch passes the stored flags with bit 0 set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Mode 0: the stored order is the call order, and ctx3 must be a DispatchTask.
            0 -> AdIcon(
                ctx0 as Modifier,
                ctx1 as String,
                ctx2 as RoundedCornerShape,
                ctx3 as DispatchTask,
                composer, this.changed or 1,
            )
            // Mode 1: ctx2 and ctx3 share one type, so swapping them passes both casts.
            1 -> AdScreen(
                ctx0 as AdViewModel,
                ctx1 as AdScreenOptions,
                ctx2 as qe.j,
                ctx3 as qe.j,
                composer, this.changed or 1,
            )
            // Mode 2: ctx1 is an AdFunctionReference, the same type that VastRenderContentLambda
            // passes as the second argument when it calls AdControls itself.
            2 -> AdControls(
                ctx0 as k1_2,
                ctx1 as AdFunctionReference,
                ctx2 as n1_2,
                ctx3 as qe.j,
                composer, this.changed or 1,
            )
            // Mode 3: three String arguments whose order no cast checks, so a swapped pair
            // surfaces only in the rendered panel.
            3 -> AdInfoPanel(
                ctx0 as Modifier,
                ctx1 as String,
                ctx2 as String,
                ctx3 as String,
                composer, this.changed or 1,
            )
            // Mode 4: the cast of ctx2 to a generic function type checks only that it is a
            // Function2, not its parameter types.
            4 -> VastActivityContent(
                ctx0 as Activity,
                ctx1 as VastAdModel,
                ctx2 as Function2<Composer, Int, Unit>,
                ctx3 as AdContentWrapper,
                composer, this.changed or 1,
            )
            // Mode 5: the Modifier read from ctx0 becomes the last argument; the else branch below
            // does the same for every mode other than 0 to 5.
            5 -> DecorationContent(
                ctx1 as Decoration,
                ctx2 as Function0<Unit>,
                ctx3 as qe.h,
                ctx0 as Modifier,
                composer, this.changed or 1,
            )
            else -> RenderedAdContent(
                ctx1 as RenderModel,
                ctx2 as Function0<Unit>,
                ctx3 as Function0<Unit>,
                ctx0 as Modifier,
                composer, this.changed or 1,
            )
        }
    }
}
