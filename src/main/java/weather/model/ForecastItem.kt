/*
 * Holds one forecast entry's time text, icon and temperature text.
 */
package weather.model

data class ForecastItem(
    val dateTime: String,
    val icon: Int,
    val temp: String
) {
    override fun toString(): String = "Day4Cast(dateTime=$dateTime, icon=$icon, temp=$temp)"
}
