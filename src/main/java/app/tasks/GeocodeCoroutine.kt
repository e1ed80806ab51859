package app.tasks

import app.callbacks.CallbackRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class GeocodeCoroutine(private val owner: AddressLookup2, private val address: String, private val callback: CallbackRouter) {
    suspend fun CoroutineScope.resolve() {
        try {
            val addresses = owner.geocoder.getFromLocationName(address, 1)
            // Only the first match is kept; an empty result leaves lastAddress null, and the
            // success path still runs.
            if (addresses != null && !addresses.isEmpty()) {
                owner.lastAddress = addresses[0]
            }
            // Skips the callback if the job was cancelled by a newer lookup.
            if (isActive) {
                withContext(owner.dispatcher, ShowAddressCoroutine(callback, owner))
            }
        } catch (e: Exception) {
            if (isActive) {
                withContext(owner.dispatcher, ShowFailureCoroutine(callback, owner))
            }
        }
    }
}
