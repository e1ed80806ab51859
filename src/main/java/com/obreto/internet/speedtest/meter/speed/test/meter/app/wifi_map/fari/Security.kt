/*
 * Security record with a required integer type and a password that defaults to null.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep

@Keep
data class Security(
    val type: Int,
    val password: String? = null
)
