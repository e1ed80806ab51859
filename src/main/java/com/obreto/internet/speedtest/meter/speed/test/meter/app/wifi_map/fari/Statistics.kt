/*
 * Kept data class that wraps one required Long, last_connection_time.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep

@Keep
data class Statistics(
    val last_connection_time: Long
)
