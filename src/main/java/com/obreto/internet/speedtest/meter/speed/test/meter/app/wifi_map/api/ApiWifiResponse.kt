/*
 * Holds one wifi record from the API and converts it into the app's MyWifiPasswordModel, using
 * name as the ssid and parsing the string coordinates.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.api

import androidx.annotation.Keep
import com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.MyLatLng
import com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.MyWifiPasswordModel
import jb.f_2

@Keep
@f_2
data class ApiWifiResponse(
    val _id: String,
    val address: String,
    val city: String,
    val distance: Double,
    val lat: String,
    val lng: String,
    val name: String,
    val password: String
) {
    /**
     * A coordinate that does not parse as a Double falls back to 0.0, so lat "abc" gives 0.0.
     */
    fun getMyWifiPasswordModel() = MyWifiPasswordModel(
        id = _id,
        ssid = name,
        address = address,
        password = password,
        latLng = MyLatLng(
            lat = lat.toDoubleOrNull() ?: 0.0,
            lng = lng.toDoubleOrNull() ?: 0.0,
        )
    )
}
