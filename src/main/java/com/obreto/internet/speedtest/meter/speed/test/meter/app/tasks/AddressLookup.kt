/*
 * Turns a latitude and longitude into a place name on the IO dispatcher and passes it to the
 * callback on the supplied main dispatcher. Each call replaces pendingJob with its new job, and a
 * lookup that fails or finds nothing makes no callback at all.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks

import android.content.Context
import android.location.Geocoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reverse geocoding for the speed test (TestFragment.getAddressAsync): the city of the test's
 * location goes to the callback (TestFragment sets its city). SearchLatitudeLongitudeAsync is the
 * forward lookup of the weather screen. No geocoder or no result leaves the city empty.
 */
class AddressLookup(
    val context: Context,
    val scope: CoroutineScope,
    val dispatcher: MainCoroutineDispatcher,
    val geocoder: Geocoder
) {
    private var pendingJob: Job? = null

    fun fetchAddress(latitude: Double, longitude: Double, callback: (String) -> Unit) {
        // With no geocoder service the call returns at once, which leaves any earlier pending job
        // running.
        if (!Geocoder.isPresent()) return
        // Only the latest location's lookup reaches the callback.
        pendingJob?.cancel()
        pendingJob = scope.launch(Dispatchers.IO) {
            // The name falls back from locality to subAdminArea to adminArea, so an address with
            // only adminArea set gives that value. Any exception gives null.
            val city = try {
                @Suppress("DEPRECATION")
                geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
                    ?.let { it.locality ?: it.subAdminArea ?: it.adminArea }
            } catch (e: Exception) {
                null
            }
            if (city != null) withContext(dispatcher) { callback(city) }
        }
    }
}
