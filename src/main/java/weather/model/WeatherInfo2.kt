package weather.model

class WeatherInfo2(
    val tempCelsius: Double,
    val condition: String?,
    val iconCode: String?,
    val feelsLike: Double,
    pressure: String,
    val humidity: String,
    val windSpeed: String,
    val cloudiness: Int,
    val windDirection: Int,
    val city: String
) {
    /**
     * All of this is Double arithmetic, so 20.0 gives 20.0*9/5+32 = 68.0.
     */
    val tempFahrenheit: Double = (tempCelsius * 9/5) + 32
}
