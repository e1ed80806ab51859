/*
 * Routes a buy request by the cached in-app purchase state. An uncached product goes to
 * BillingHolder.handlePurchase. A cached one is refreshed through the repository, but only when
 * repeat buying is allowed. Log text comes from companion helpers that are called inside the log
 * lambdas.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import app.ads.callbacks2.BillingOutcomeCallback

internal class BuyCheckCoroutine(
    private val productId: String,
    private val buyMultipleTime: Boolean,
    private val callback: BillingOutcomeCallback?,
    private val activity: Activity
) {
    private companion object {
        private fun logIsPurchasedTrue(productId: String, buyMultipleTime: Boolean): String {
            return "productId=$productId, BuyMultipleTime=$buyMultipleTime isPurchased true"
        }

        private fun logIsPurchasedFalse(productId: String, buyMultipleTime: Boolean): String {
            return "productId=$productId, BuyMultipleTime=$buyMultipleTime isPurchased false"
        }
    }

    public suspend fun run() {
        // A missing repository or cache counts as not purchased, so the purchase flow still
        // starts.
        val isPurchased = BillingHolder.repository?.inAppCache?.containsEntry(productId) ?: false
        if (isPurchased) {
            BillingHolder.log("purchase") {
                logIsPurchasedTrue(productId, buyMultipleTime)
            }

            // Without repeat buying, a cached product stops after the log line.
            if (buyMultipleTime) {
                BillingHolder.repository?.refreshPurchase(
                    productId,
                    PurchaseCallback(activity, productId, null, buyMultipleTime)
                )
            }
        } else {
            BillingHolder.log("purchase") {
                logIsPurchasedFalse(productId, buyMultipleTime)
            }
            BillingHolder.handlePurchase(activity, productId, null)
        }
    }
}
