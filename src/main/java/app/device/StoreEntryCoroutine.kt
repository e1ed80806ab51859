/*
 * Probes one host address off the main thread and adds it to the shared device map if a device is
 * found.
 */
package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class StoreEntryCoroutine(
    private val baseIp: String,
    private val index: Int,
    private val localIp: String,
    private val state: LookupState,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val ip = "$baseIp${index + 1}"
        if (localIp == ip) return

        val device = withContext(Dispatchers.IO) {
            HostReachability(ip, state).check()
        }
        // Results that arrive after cancellation are dropped. The map is copied and the update is
        // retried when it races, so concurrent probes keep each other's entries.
        if (scope.isActive && device != null) {
            state.devices.update { currentMap ->
                currentMap.toMutableMap().apply { put(ip, device) }
            }
        }
    }
}
