package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map

import androidx.annotation.Keep

/** Where a Wi-Fi password entry is (held by MyWifiPasswordModel and the repositories' responses). */
@Keep
data class MyLatLng(val lat: Double, val lng: Double)
