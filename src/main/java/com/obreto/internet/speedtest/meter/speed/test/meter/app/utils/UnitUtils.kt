/*
 * Converts dp values to whole pixels for the context's display density, rounding by adding 0.5.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.content.Context

object UnitUtils {

    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }
}
