/*
 * Looks up hotspots near a location through WifiMaster, parses the returned JSON string with Gson
 * on the IO dispatcher, then maps the hotspots to MyWifiPasswordModel. Each step turns its
 * failures into null or an empty list, so getWifiPassword returns an empty list instead of
 * throwing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.fari

import com.blackhat.wifipasswords.WifiMaster
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.MyWifiPasswordModel
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class FariWifiPasswordRepoImpl() {
    /**
     * Created on the first lookup and reused for later calls.
     */
    private val wm by lazy {
        WifiMaster()
    }
    suspend fun getWifiPassword(lng: LatLng): List<MyWifiPasswordModel> =
        try {
            // An empty or unparsable response gives null here, which the elvis turns into an empty
            // list.
            getFariStringResponse(lat = lng)
                .toFariJsonResponse()
                ?.getMyWifiPasswordModel()
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }


    // A failed lookup resumes with an empty string instead of an error.
    private suspend fun getFariStringResponse(lat: LatLng): String =
        suspendCancellableCoroutine { cancellableContinuation ->
            wm.listWifiListByLatLong(
                lat.latitude.toString(), lat.longitude.toString(),
                {
                    // The success callback's string becomes the suspended function's result.
                    cancellableContinuation.resume(it)
                }, {
                    cancellableContinuation.resume("")
                }
            )
        }

    private suspend fun String.toFariJsonResponse(): FariWifiResponse? =
        withContext(Dispatchers.IO) {
            // Any Gson exception gives null instead of reaching the caller.
            try {
                Gson().fromJson(this@toFariJsonResponse, FariWifiResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }

    val tempLat = 33.60192
    val tempLng = 73.03808

}
