/*
 * Launches one child coroutine for each host number from 1 to 255 appended to baseIp, and each
 * child runs StoreEntryCoroutine. It waits for every child to finish before it clears the shared
 * active flag.
 */
package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ScanSubnetCoroutine(
    private val state: LookupState,
    private val baseIp: String,
    private val localIp: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val jobs = ArrayList<Job>()
        for (index in 0 until 255) {
            // When the scope is cancelled, this throws and stops further probes from being
            // launched.
            scope.ensureActive()
            jobs.add(
                scope.launch {
                    StoreEntryCoroutine(
                        baseIp,
                        index,
                        localIp,
                        state,
                    ).invoke(this)
                },
            )
        }
        jobs.joinAll()
        val job = state.scanJob
        // The flag is cleared only while the stored scanJob is still active.
        if (job != null && job.isActive) {
            state.isActive = false
        }
    }
}
