package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dortalor.sdk.ik_sdk.prefs.toStringPreferenceWithDefault
import kotlinx.coroutines.coroutineScope

/**
 * Handles a purchases-updated result: successful purchases are processed one by one; on
 * ITEM_ALREADY_OWNED the stored pending data decides between re-querying in-app purchases and
 * checking the stored product before a refresh, and the code is then reported; any other code
 * is reported as an error.
 */
suspend fun PurchaseRepository.onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    val code = billingResult.responseCode
    when (code) {
        // On OK with a null list nothing is handled and nothing is reported.
        BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
        BillingResponseCode.DEVELOPER_ERROR ->
            reportError(errorCodeOf(code), Throwable(billingResult.debugMessage))
        BillingResponseCode.ITEM_ALREADY_OWNED -> {
            val pendingData: String = dataKey.toStringPreferenceWithDefault("")
            if (pendingData.isEmpty()) {
                queryPurchases(
                    BillingClient.SkuType.INAPP,
                    billingClient,
                    InAppQueryListener(
                        this,
                        { handlePurchases(it) },
                        { handlePurchasesError(it) },
                    ),
                )
            } else {
                // Pending data is split on ":" and the second field is the product id, e.g.
                // "a:prod1" gives "prod1"; with fewer than two fields the id is empty.
                val productId = pendingData.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1) ?: ""
                // coroutineScope waits for checkPurchase and any children it starts before the
                // refresh runs.
                coroutineScope {
                    checkPurchase(productId, null)
                }
                refreshPurchases(null)
            }
            // ITEM_ALREADY_OWNED is still reported as an error after recovery, whichever branch
            // ran.
            reportError(errorCodeOf(code), Throwable(billingResult.debugMessage))
        }
        BillingResponseCode.USER_CANCELED,
        BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingResponseCode.BILLING_UNAVAILABLE,
        BillingResponseCode.ITEM_UNAVAILABLE,
        BillingResponseCode.ERROR,
        BillingResponseCode.ITEM_NOT_OWNED,
        -> reportError(errorCodeOf(code), Throwable(billingResult.debugMessage))
        else -> reportError(errorCodeOf(code), Throwable(billingResult.debugMessage))
    }
}
