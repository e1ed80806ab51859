/*
 * Rating and sighting record in which every field is required and none is nullable.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep

@Keep
data class Quality(
    val rating: Int,
    val last_seen: Long,
    val p_exists: Double,
    val p_internet: Double
)
