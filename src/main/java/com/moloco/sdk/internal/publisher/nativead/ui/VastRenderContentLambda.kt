/*
 * Calls one of six composables again using two stored values, or in mode 4 renders the ad controls
 * itself. Each branch casts first and second to the types it needs, so mode and values must match.
 * The secondary constructor builds mode 5 from a RenderState and a Modifier and stores the
 * Modifier first, which is the order the else branch reads them in. Every branch except mode 4
 * ignores the incoming changed value.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import bf.n1_2
import com.moloco.sdk.internal.publisher.nativead.AdFunctionReference
import com.moloco.sdk.internal.publisher.nativead.ui.templates.MediumTemplate
import com.moloco.sdk.internal.publisher.nativead.ui.templates.MediumTemplateState
import com.moloco.sdk.internal.publisher.nativead.ui.templates.SmallTemplate
import com.moloco.sdk.internal.publisher.nativead.ui.templates.SmallTemplateState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdControls
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.RenderStateContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Lambda with two captured values whose meaning depends on [mode]; it
 * calls one of six composables again, or in mode 4 renders the ad
 * controls of an [AdViewModel].
 */
class VastRenderContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Swaps the arguments: modifier goes to first and renderState to second, with mode 5, which
     * the else branch handles.
     */
    constructor(renderState: RenderState, modifier: Modifier, changed: Int) :
        this(modifier, renderState, changed, 5)

    /**
     * Modes 0 to 3 and the else branch pass the stored flags with bit 0 set; only mode 4 reads the
     * incoming changed value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> AdInfoButton(first as Modifier, second as Function0<Unit>, composer, this.changed or 1)
            1 -> MediumTemplate(first as Modifier, second as MediumTemplateState, composer, this.changed or 1)
            2 -> SmallTemplate(first as Modifier, second as SmallTemplateState, composer, this.changed or 1)
            // Mode 3: the wrapper gets the stored composable lambda as its content.
            3 -> (first as AdContentWrapper).wrap(second as ComposableLambdaImpl, composer, this.changed or 1)
            // Skips when bit 0 is clear and the first slot reports unchanged: changed and 0xb
            // equal to 2.
            4 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The two references give AdViewModel method names and JVM signatures as strings,
                // which the compiler does not check, so renaming or changing those methods needs
                // these strings updated. controlsState() is read again on each run, and the flags
                // keep the stored first slot and add 0x40.
                AdControls(
                    (first as AdViewModel).controlsState(),
                    AdFunctionReference(0, first as AdViewModel, AdViewModel::class.java, "goNextAdPartOrDismissAd", "goNextAdPartOrDismissAd()V", 0, 10),
                    n1_2(1, first as AdViewModel, AdViewModel::class.java, "onButtonRendered", "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService\$UserInteraction\$Button;)V", 0, 9),
                    second as qe.j,
                    composer, this.changed and 0xe or 0x40,
                )
            }
            else -> RenderStateContent(second as RenderState, first as Modifier, composer, this.changed or 1)
        }
    }
}
