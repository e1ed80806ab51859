/*
 * Formats a numeric gauge value as text in the gauge's locale: kind 0 rounds to a whole number,
 * and every other kind keeps one decimal place.
 */
package app.gauge

import com.github.anastr.speedviewlib.Gauge

class GaugeValueFormatter(
    val gauge: Gauge,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> String.format(gauge.locale, "%.0f", (value as Number).toFloat())
            1 -> String.format(gauge.locale, "%.1f", (value as Number).toFloat())
            else -> String.format(gauge.locale, "%.1f", (value as Number).toFloat())
        }
}
