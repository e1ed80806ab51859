/*
 * Runs BillingHolder.restorePurchases as a suspend step, passing the listener, which may be null,
 * and forceRefresh unchanged.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingOutcomeListener

internal class RestorePurchasesCoroutine(
    private val manager: BillingHolder,
    private val listener: BillingOutcomeListener?,
    private val forceRefresh: Boolean,
) {
    suspend fun run() {
        manager.restorePurchases(listener, forceRefresh)
    }
}
