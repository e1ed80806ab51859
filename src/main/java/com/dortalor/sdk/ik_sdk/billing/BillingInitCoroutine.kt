/*
 * Starts billing by reading a stored boolean flag on the IO dispatcher. Only when the flag is
 * false does it query in-app products with a purchase-history callback, and later remove the pref
 * key and report that history was restored. Either way the client is marked initialized before the
 * listener hears onBillingInitialized.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefFlagReader
import com.dortalor.sdk.ik_sdk.prefs.RemovePropertyJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BillingInitCoroutine(
    private val client: PurchaseRepository
) {
    suspend fun run() {
        val prefs = client.prefsKey()
        // The reader's result is cast to Boolean, and a non-Boolean result throws
        // ClassCastException.
        val isBillingInit = withContext(Dispatchers.IO, BooleanPrefFlagReader(prefs)) as Boolean
        // The job is non-null only when the query ran, and that is what triggers the clean-up and
        // restore notice below.
        val pendingHistoryJob: BaseDortalorActivity2? = if (!isBillingInit) {
            val historyJob = BaseDortalorActivity2(client)
            val restoreJob = BaseActivity3(client)
            val historyCallback = PurchaseHistoryCallback(client, historyJob, restoreJob)
            client.queryProducts("inapp", client.inAppProducts, historyCallback)
            historyJob
        } else {
            null
        }
        // Set before any listener is called, in both branches.
        client.initialized = true
        if (pendingHistoryJob != null) {
            withContext(Dispatchers.IO, RemovePropertyJob(client.prefsKey()))
            client.billingListener?.onPurchaseHistoryRestored()
        }
        client.billingListener?.onBillingInitialized()
    }
}
