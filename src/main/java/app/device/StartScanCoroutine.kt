/*
 * Starts a scan unless one is already marked active. It empties the device map, looks up the local
 * address on the IO dispatcher, and derives the prefix. It then launches ScanSubnetCoroutine and
 * stores that job as scanJob.
 */
package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartScanCoroutine(
    private val state: LookupState,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (state.isActive) return
        state.devices.update { emptyMap() }
        val localIp = withContext(Dispatchers.IO) {
            LocalIpLookup(state.wifiManager).lookup()
        }
        // A missing address ends the call with the map already emptied and isActive untouched.
        if (localIp.isNullOrEmpty()) return
        try {
            state.isActive = true
            val indexOfLast = localIp.lastIndexOf(".")
            val prefix = localIp.substring(0, indexOfLast + 1)
            state.scanJob = scope.launch {
                ScanSubnetCoroutine(
                    state,
                    prefix,
                    localIp,
                ).invoke(this)
            }
        } catch (e: Exception) {
            state.isActive = false
        }
    }
}
