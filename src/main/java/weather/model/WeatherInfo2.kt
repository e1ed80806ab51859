/*
 * Holds current weather values as given, plus a Fahrenheit temperature computed once from Celsius.
 */
package weather.model

class WeatherInfo2(
    val tempCelsius: Double,
    val description: String?,
    val icon: String?,
    val weatherId: Double,
    val pressure: String,
    val humidity: String,
    val windSpeed: String,
    val sunset: Int,
    val sunrise: Int,
    val cityName: String
) {
    /**
     * tempCelsius is a Double, so the division stays fractional: 20.0 gives 20.0*9/5+32 = 68.0.
     */
    val tempFahrenheit: Double = (tempCelsius * 9/5) + 32
}
