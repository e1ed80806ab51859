/*
 * Starts the purchase of one product through AppContainer's billing, attaching a
 * PurchaseResultListener for the outcome.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import app.ads.callbacks2.BillingOutcomeCallback

/**
 * Coroutine that handles the actual purchase start process
 */
internal class PurchaseStartCoroutine(
    private val productId: String,
    private val activity: Activity,
    private var callback: BillingOutcomeCallback?
) {

    /**
     * A null billing from AppContainer skips the purchase silently; the listener is never created,
     * so no outcome is logged.
     */
    suspend fun run() {
        val billingRepository2 = AppContainer.getBilling()
        billingRepository2?.let {
            val resultListener = PurchaseResultListener(activity, productId, callback)
            it.startPurchase(productId, resultListener)
        }
    }
}
