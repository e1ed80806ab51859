/*
 * Forward-geocodes a typed place name to its first Address and reports the name and the result
 * through the callback. From TIRAMISU on it uses the listener form of getFromLocationName. Earlier
 * versions launch a coroutine that hands this instance, the text and the callback to
 * GeocodeCoroutine. lastAddress holds the latest match, and cancel() reaches only the coroutine
 * path.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.tasks.GeocodeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

class SearchLatitudeLongitudeAsync(
    val context: Context,
    val scope: CoroutineScope,
    val dispatcher: MainCoroutineDispatcher,
    val geocoder: Geocoder
) {
    /**
     * This is set only on the pre-TIRAMISU path, so cancel() cannot stop a listener lookup.
     */
    var pendingJob: Job? = null
    var lastAddress: Address? = null

    /** Answers on the main thread with the typed place and its first match (null when none). */
    fun lookupAddress(address: String, callback: (String, Address?) -> Unit) {
        // Reset first so a failed or empty lookup cannot report the previous address.
        lastAddress = null
        try {
            if (!Geocoder.isPresent()) {
                // This answer runs at once on the caller's thread, while the other paths post to
                // the dispatcher.
                callback(address, null)
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From TIRAMISU on, the asynchronous listener-based geocoder call is used, so no
                // coroutine is launched.
                geocoder.getFromLocationName(address, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        lastAddress = addresses.firstOrNull()
                        // An empty match list reports null.
                        scope.launch(dispatcher) { callback(address, lastAddress) }
                    }

                    override fun onError(errorMessage: String?) {
                        // The error text is dropped, so the caller only sees a null address.
                        scope.launch(dispatcher) { callback(address, null) }
                    }
                })
            } else {
                try {
                    // Cancelling the earlier job means only the latest lookup reaches the
                    // callback.
                    pendingJob?.cancel()
                } catch (ignored: Exception) {}
                // No dispatcher is passed, so the coroutine runs on the scope's own dispatcher.
                pendingJob = scope.launch {
                    GeocodeCoroutine(this@SearchLatitudeLongitudeAsync, address, callback).run { resolve() }
                }
            }
        } catch (e: Exception) {
            // A failure before any result reports the null set at the start.
            callback(address, lastAddress)
        }
    }

    fun cancel() {
        pendingJob?.cancel()
    }
}
