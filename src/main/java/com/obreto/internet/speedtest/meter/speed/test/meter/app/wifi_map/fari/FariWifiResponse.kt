/*
 * Models the parsed hotspot response and converts each hotspot into a MyWifiPasswordModel on
 * Dispatchers.Default, filling missing fields with fallback values.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import androidx.annotation.Keep
import com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.MyLatLng
import com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.MyWifiPasswordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
data class FariWifiResponse(
    val message: String,
    val hotspots: List<Hotspot>
) {
    suspend fun getMyWifiPasswordModel(): List<MyWifiPasswordModel> =
        withContext(Dispatchers.Default) {
            try {
                hotspots.map {
                    // A missing ssid becomes "PTCL-BB", a missing password comes from
                    // generateCommonPassword(), missing coordinates become 0.0, and address is
                    // always empty.
                    MyWifiPasswordModel(
                        id = it.id.toString(),
                        ssid = it.ssid ?: "PTCL-BB",
                        address = "",
                        password = it.password ?: generateCommonPassword(),
                        latLng = MyLatLng(
                            it.latitude ?: 0.0,
                            it.longitude ?: 0.0
                        )
                    )
                }
            }catch (e:Exception){
                // An exception on any hotspot drops the whole list, not just that entry.
                emptyList<MyWifiPasswordModel>()
            }
        }


}

// Last (up to) 8 digits of the current time in milliseconds.
fun generateCommonPassword(): String {
    // For a 13-digit time string, substring starts at 13 - 8 = 5 and keeps the last 8 digits.
    return System.currentTimeMillis().toString().run {
        substring(
            length - 8.coerceAtMost(length)
        )
    }
}
