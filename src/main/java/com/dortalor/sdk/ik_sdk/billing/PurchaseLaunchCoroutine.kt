package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.sdk.ik_sdk.common.scopedBlockTask
import kotlinx.coroutines.launch

class PurchaseLaunchCoroutine(
    private val productId: String,
    private val activity: Activity,
    private val offerId: String
) {
    /**
     * Skips launching when the subscription store already marks this product valid.
     */
    suspend fun run() {
        val alreadyPurchased = BillingHolder.repository?.subscriptionStore?.isValid(productId) ?: false
        if (alreadyPurchased) {
            return
        }
        // The offer id is passed as the new product and productId as the old one for the upgrade
        // flow.
        BillingHolder.scope.launch(bf.g0_2.f(), block = scopedBlockTask(
            UpgradePurchaseFlow(
                activity,
                offerId,
                productId
            )
        ))
    }
}
