/*
 * Starts a subscription upgrade: records the old product id on the repository, checks
 * subscription-update support when a new id is given, then hands off to SubscriptionQueryCoroutine
 * on the Default dispatcher.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.withContext

class UpgradePurchaseFlow(
    private val activity: Activity,
    private val newProductId: String,
    private val oldProductId: String,
) {
    suspend fun start() {
        val billing = BillingHolder.repository ?: return
        val handler = SubscribeResultHandlerB(null)
        // Set before the support check, so it stays set even when the upgrade is rejected.
        billing.pendingOldProductId = oldProductId
        var updateSupported = true
        if (newProductId.isNotEmpty()) {
            // Only a true result is cached; a false one, or a disconnected client, leads to a new
            // check on the next call.
            if (!billing.subsUpdateSupported) {
                updateSupported = if (!billing.isConnected) {
                    false
                } else {
                    val result = billing.client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS_UPDATE)
                    (result?.responseCode == 0).also {
                        billing.subsUpdateSupported = it
                    }
                }
            }
            if (!updateSupported) {
                handler.onPurchaseFailure(oldProductId, IKSdkBillingErrorCode.BILLING_UPGRADE_NOT_VALID)
                return
            }
        }

        withContext(kotlinx.coroutines.Dispatchers.Default) {
            SubscriptionQueryCoroutine(
                billing,
                oldProductId,
                handler,
                activity,
                newProductId
            ).run()
        }
    }
}
