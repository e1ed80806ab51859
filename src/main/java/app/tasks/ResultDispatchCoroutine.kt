/*
 * Clears the shared DataUsageFlags.isFetching flag, then hands the items and summary to the
 * callback; a null summary throws at the !! after the flag is cleared and before the callback
 * runs.
 */
package app.tasks

import app.model3.AppDataUsageModel
import app.nativead.DataUsageFlags
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageResultCallback

class ResultDispatchCoroutine(
    private val callback: DataUsageResultCallback, 
    private val items: ArrayList<AppDataUsageModel>, 
    private val summary: String?
) {
    suspend fun dispatch() {
        DataUsageFlags.isFetching = false
        callback.onResult(items, summary!!)
    }
}
