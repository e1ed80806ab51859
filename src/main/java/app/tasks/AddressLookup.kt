package app.tasks

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.callbacks.CallbackRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The city of a place (the speed test's location): the geocoder's first match for the coordinates; the city
 * goes to the callback's setCity on the main thread, nothing when the geocoder has no answer.
 */
class AddressLookup(
    val context: Context,
    val scope: CoroutineScope,
    val dispatcher: MainCoroutineDispatcher,
    val geocoder: Geocoder
) {
    var pendingJob: Job? = null

    fun fetchAddress(latitude: Double, longitude: Double, callback: CallbackRouter) {
        if (!Geocoder.isPresent()) return
        val report: (Address?) -> Unit = { address ->
            val city = address?.locality ?: address?.subAdminArea ?: address?.adminArea
            if (city != null) scope.launch(dispatcher) { callback.setCity(city) }
        }
        pendingJob?.cancel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = report(addresses.firstOrNull())
                override fun onError(errorMessage: String?) {}
            })
        } else {
            pendingJob = scope.launch {
                val address = withContext(Dispatchers.IO) {
                    try {
                        @Suppress("DEPRECATION")
                        geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
                    } catch (e: Exception) {
                        null
                    }
                }
                report(address)
            }
        }
    }
}
