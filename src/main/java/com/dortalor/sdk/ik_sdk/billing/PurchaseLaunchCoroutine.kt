/*
 * Starts UpgradePurchaseFlow in BillingHolder.scope unless the product id is already a cached
 * subscription; run returns without waiting for the flow.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.sdk.ik_sdk.init.launchSafely

class PurchaseLaunchCoroutine(
    private val productId: String,
    private val activity: Activity,
    private val offerId: String
) {
    suspend fun run() {
        val alreadyPurchased = BillingHolder.repository?.subsCache?.containsEntry(productId) ?: false
        if (alreadyPurchased) {
            return
        }
        BillingHolder.scope.launchSafely {
            // offerId fills the flow's newProductId parameter and productId its oldProductId.
            UpgradePurchaseFlow(
                activity,
                offerId,
                productId
            ).start()
        }
    }
}
