/*
 * Suspending wrapper whose run hands purchase restoration to the given BillingHolder, passing
 * through the listener and the forceRefresh flag.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingOutcomeListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

internal class HandleBillingCoroutine(
    private val billing: BillingHolder,
    private val purchaseInfo: PurchaseInfo,
    private val listener: BillingOutcomeListener,
    private val forceRefresh: Boolean,
) {
    suspend fun run() {
        billing.restorePurchases(listener, forceRefresh)
    }
}
