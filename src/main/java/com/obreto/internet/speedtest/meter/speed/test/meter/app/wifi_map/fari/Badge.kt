/*
 * Holds a badge's name plus its created and expires Long values.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep
import jb.f_2

@Keep
@f_2
data class Badge(
    val name: String,
    val created: Long,
    val expires: Long
)
