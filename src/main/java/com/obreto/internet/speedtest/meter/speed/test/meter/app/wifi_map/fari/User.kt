/*
 * User record where picture and badges default to null and the other fields are required.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep

@Keep
data class User(
    val id: Long,
    val name: String,
    val score: Int,
    val picture: String? = null,
    val badges: List<Badge>?=null,
)
