/*
 * Fetches wifi entries near a coordinate from a remote service and turns the JSON reply into
 * MyWifiPasswordModel objects. getWifiPassword builds the query from latitude and longitude, signs
 * the joined coordinates with getSK, adds the number from getTokenn, downloads the text with
 * getApiResponse and parses it with toApiJsonResponse. Network and parsing run on Dispatchers.IO.
 * Each stage catches its own failures and falls back to an empty string, null or an empty list, so
 * callers get an empty result instead of an exception. The only field is the constant hexArray.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.api

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.MyWifiPasswordModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ApiWifiPasswordRepoImpl {
    /**
     * Expects a top-level JSON array; an object, malformed text or an empty string yields null.
     */
    private suspend fun toApiJsonResponse(apiResponse: String):
            List<ApiWifiResponse>? {
        return withContext(Dispatchers.IO){
            try {
                val gson = Gson()
                gson.fromJson(apiResponse, Array<ApiWifiResponse>::class.java).toList()
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Maps a 4-bit value to its uppercase hex digit.
     */
    val hexArray = "0123456789ABCDEF".toCharArray()


    /**
     * Any error is printed and swallowed, so the result is whatever text was read before it, often
     * an empty string.
     */
    suspend fun getApiResponse(myUrl: String?): String {

        return withContext(Dispatchers.IO) {
            var result = StringBuilder()
            var scheme: HttpsURLConnection? = null
            try {
                val url = URL(myUrl)
                val urlConnection = url.openConnection()

                // A non-HTTPS URL fails this cast, which the catch turns into an empty result.
                scheme = FirebasePerfUrlConnection.instrument(urlConnection) as HttpsURLConnection
                scheme.connectTimeout = 90000
                scheme.readTimeout = 90000
                scheme.setRequestProperty("Accept-Charset", "UTF-8")

                scheme.addRequestProperty(
                    "User-Agent",
                    "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30)"
                )
                val bufferedReader = BufferedReader(
                    InputStreamReader(scheme.inputStream, "UTF-8")
                )
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    result.append(line)
                }
                bufferedReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                scheme?.disconnect()
            }
            // Stop here if the calling coroutine was cancelled meanwhile
            coroutineContext.ensureActive()
            result.toString()
        }
    }

    private fun bytesToHex(bytes: ByteArray): String? {
        val hexChars =
            CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking stops sign extension: byte -1 becomes 255 and encodes as "FF", not a
            // negative index.
            val v: Int = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    // Hex encoded HMAC-SHA1 signature of the given text
    fun getSK(str: String): String {
        try {
            var String_sk = "YOUR_HMAC_KEY"
            val signingKey = SecretKeySpec(String_sk.toByteArray(), "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(signingKey)
            val rawHmac = mac.doFinal(str.toByteArray())
            val hexString = bytesToHex(rawHmac)
            return hexString.toString()
        } catch (e: Exception) {
            println(e.toString())
        }
        // Reached only when key setup or signing throws.
        return ""
    }

    /**
     * Example: lat 1.0, lng 2.0 gives 13 + 30 + 42 + 701 = 786.0, returned as "786.0".
     */
    fun getTokenn(LatitudeGetmap: Double, LongitudeGetmap: Double): String {
        val getTokenn =
            13 * LatitudeGetmap - 3 * (LongitudeGetmap - 12) + 21 * LongitudeGetmap + 701
        return getTokenn.toString()
    }

    /**
     * Returns an empty list, never null, when the coordinate is null or any step fails.
     */
    suspend fun getWifiPassword(
        latLng: LatLng?
    ): List<MyWifiPasswordModel>? {
        var listMyWifiPasswordModels: List<MyWifiPasswordModel> = emptyList()
        try {
            println("cvrrRequestingn apiResponse =" + latLng!!.latitude)
            val Latitude = latLng!!.latitude
            val Longitude = latLng!!.longitude
            // Joins the two numbers with no separator: 1.5 and 2.25 become "1.52.25", and this
            // text is what gets signed.
            val response2 = "" + latLng!!.latitude + latLng!!.longitude
            val sk: String = getSK(response2)
            var token: String = getTokenn(latLng!!.latitude, latLng!!.longitude)
            var url =
                "https://api.example/WS/data/wifi_map_test.php?getData&format=json&lat=$Latitude&lng=$Longitude&sk=$sk&token=$token"
            var apiResponse = getApiResponse(url)
            println("cvrrapiResponse =$apiResponse")
            // A null parse leaves the empty default; otherwise each entry is mapped through its
            // myWifiPasswordModel property.
            toApiJsonResponse(apiResponse)?.let { list ->
                listMyWifiPasswordModels = list.map { it.myWifiPasswordModel }
            }
        } catch (e: Exception) {

        }
        return listMyWifiPasswordModels
    }

}
