/*
 * Coordinates-and-place record whose four fields are all required and non-null.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep

@Keep
data class Location(
    val latitude: Double,
    val longitude: Double,
    val city: Long,
    val country: String,
)
