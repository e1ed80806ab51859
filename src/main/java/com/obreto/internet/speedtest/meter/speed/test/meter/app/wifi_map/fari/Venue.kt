/*
 * Venue record whose id and name are both optional and default to null.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep

@Keep
data class Venue(
    val id: String? = null,
    val name: String? = null,
)
