/*
 * Holds one wifi entry as strings and turns it into a MyWifiPasswordModel, filling null fields
 * with fallbacks and parsing the coordinates into doubles.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.wifi_analyzer_api

import androidx.annotation.Keep
import com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.MyLatLng
import com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.MyWifiPasswordModel
import java.util.UUID
import ya.r_2

@Keep
data class WifiRecord(
    val id: String? = "",
    val name: String? = "",
    val password: String? = "",
    val network_status: String? = "",
    val wifi_status: String? = "",
    val location: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val bssid: String? = ""
) {
    fun getMyWifiPasswordModel(): MyWifiPasswordModel {
        // Only null values take a fallback, so an empty name stays empty and does not become
        // Unknown. A null or unparsable coordinate such as "abc" becomes 0.0. The third argument
        // is always an empty string.
        return MyWifiPasswordModel(
            id ?: r_2.S1(7, UUID.randomUUID().toString()),
            name ?: "Unknown",
            "",
            password ?: "",
            MyLatLng(
                latitude?.toDoubleOrNull() ?: 0.0,
                longitude?.toDoubleOrNull() ?: 0.0
            )
        )
    }
}
