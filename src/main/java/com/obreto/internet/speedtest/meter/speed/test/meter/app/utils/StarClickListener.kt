/*
 * Sends a click on one of five star views to the DialogUtils star handler chosen by type, passing
 * the same ref, DialogUtils and binding each time along with the clicked view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.view.View

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RateUsNewBinding

class StarClickListener(
    ref: kotlin.jvm.internal.b0_2,
    dialogUtils: DialogUtils,
    binding: RateUsNewBinding,
    val type: Int
) : View.OnClickListener {
    val ref: kotlin.jvm.internal.b0_2
    val dialogUtils: DialogUtils
    val binding: RateUsNewBinding

    init {
        this.ref = ref
        this.dialogUtils = dialogUtils
        this.binding = binding
    }

    override fun onClick(v: View) {
        // Type counts from zero, so 0 to 3 select stars 1 to 4. Any other value, including 4, a
        // negative number or anything larger, falls through to star 5.
        when (this.type) {
            0 -> DialogUtils.onRateStar1Click(
                ref,
                dialogUtils,
                binding,
                v
            )
            1 -> DialogUtils.onRateStar2Click(
                ref,
                dialogUtils,
                binding,
                v
            )
            2 -> DialogUtils.onRateStar3Click(
                ref,
                dialogUtils,
                binding,
                v
            )
            3 -> DialogUtils.onRateStar4Click(
                ref,
                dialogUtils,
                binding,
                v
            )
            else -> DialogUtils.onRateStar5Click(
                ref,
                dialogUtils,
                binding,
                v
            )
        }
    }
}
