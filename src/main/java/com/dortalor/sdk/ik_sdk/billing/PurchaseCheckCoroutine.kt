/*
 * Checks the cached in-app purchases for one product and calls BillingHolder.handlePurchase only
 * when it is not cached; a cached product only produces a log line.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import app.ads.callbacks2.BillingOutcomeCallback

internal class PurchaseCheckCoroutine(
    private val productId: String,
    private val callback: BillingOutcomeCallback?,
    private val activity: Activity
) {

    public suspend fun run() {
        // A null repository or cache yields false, so handlePurchase runs in that case too.
        val isPurchased = BillingHolder.repository?.inAppCache?.containsEntry(productId) ?: false
        if (isPurchased) {
            BillingHolder.log("purchase") { logAlreadyPurchased(productId) }
        } else {
            BillingHolder.log("purchase") { logHandlePurchase(productId) }
            BillingHolder.handlePurchase(activity, productId, null)
        }
    }

    private companion object {
        private fun logAlreadyPurchased(productId: String): String {
            return "productId=$productId onProductAlreadyPurchased"
        }

        private fun logHandlePurchase(productId: String): String {
            return "productId=$productId handlePurchase"
        }
    }
}
