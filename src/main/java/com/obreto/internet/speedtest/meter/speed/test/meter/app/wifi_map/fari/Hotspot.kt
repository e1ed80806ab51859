/*
 * Holds one hotspot record; every field is nullable and defaults to null, so any subset may be
 * given.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep
import d5.c

@Keep
data class Hotspot(
    val id: Long? = null,
    val `public`: Boolean? = null,
    val ssid: String? = null,
    val created_at: Long? = null,
    val bssids: List<Long>? = null,
    @c("location.latitude") val latitude: Double? = null,
    @c("location.longitude") val longitude: Double? = null,
    @c("location.city") val city: Long? = null,
    @c("location.country") val country: String? = null,
    @c("security.type") val type: Int? = null,
    @c("security.password") val password: String? = null,
    val quality: Quality? = null,
    val statistics: Statistics? = null,
    val user: User? = null,
    val hotspot_type: Int? = null,
    val venue: Venue? = null,
)
