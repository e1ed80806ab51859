/*
 * Starts an in-app purchase flow for one product on the given Activity when a billing repository
 * is available.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InAppPurchaseLauncher(private val activity: Activity, val productId: String) {

    suspend fun launch() {
        // With no repository set, launch returns without doing anything or reporting.
        val manager = BillingHolder.repository ?: return
        withContext(Dispatchers.Default) {
            manager.launchPurchaseCoroutine(
                productId,
                "inapp",
                PurchaseLauncherCallback(null),
                activity
            )
        }
    }
}
