/*
 * Resolves a free-text address to at most one location through the owner's geocoder and reports it
 * to callback on owner.dispatcher. A hit is stored in owner.lastAddress. With no results the
 * callback receives whatever lastAddress already held, and a thrown exception reports null. Each
 * report is skipped once the surrounding coroutine is no longer active.
 */
package app.tasks

import android.location.Address
import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.SearchLatitudeLongitudeAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class GeocodeCoroutine(private val owner: SearchLatitudeLongitudeAsync, private val address: String, private val callback: (String, Address?) -> Unit) {
    /**
     * As a CoroutineScope extension, isActive reads the job of the scope it is called on.
     */
    suspend fun CoroutineScope.resolve() {
        try {
            val addresses = owner.geocoder.getFromLocationName(address, 1)
            if (isActive && addresses != null && !addresses.isEmpty()) {
                owner.lastAddress = addresses[0]
            }
            if (isActive) {
                withContext(owner.dispatcher) { callback(address, owner.lastAddress) }
            }
        } catch (e: Exception) {
            if (isActive) {
                withContext(owner.dispatcher) { callback(address, null) }
            }
        }
    }
}
