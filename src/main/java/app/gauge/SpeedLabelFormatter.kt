/*
 * Builds a speedometer label from the second argument, maxSpeed, in the speedometer's locale, and
 * ignores the first argument; kind 0 prints no decimals, and any other kind prints one.
 */
package app.gauge

import com.github.anastr.speedviewlib.Speedometer

class SpeedLabelFormatter(
    val speedometer: Speedometer,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        speed: Any?,
        maxSpeed: Any?,
    ): Any =
        when (kind) {
            0 -> String.format(
                speedometer.locale,
                "%.0f",
                (maxSpeed as Number).toFloat(),
            )
            else -> String.format(
                speedometer.locale,
                "%.1f",
                (maxSpeed as Number).toFloat(),
            )
        }
}
