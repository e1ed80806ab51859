/*
 * Starts a subscription purchase for one product id. After the connection and id checks, it
 * registers the callback as pending, records a "subs:<id>" developer payload and asks the billing
 * client for the product details asynchronously. The details response goes to
 * onProductDetailsResult. That method either launches UpgradeBillingFlowCoroutine to open the
 * purchase flow, or fails the pending purchase and reports an initialization error.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionQueryCoroutine(
    private val billing: PurchaseRepository,
    private val productId: String,
    private val callback: SubscribeResultHandlerB,
    private val activity: Activity?,
    private val placement: String?
) {

    suspend fun run(): Boolean {
        // On a disconnected client, a reconnect is requested but this attempt still fails at once
        // with BILLING_PRODUCT_NOT_FOUND. An empty id fails the same way without reconnecting.
        if (!billing.isConnected || productId.isEmpty() || "subs".isEmpty()) {
            if (!billing.isConnected) {
                billing.reconnect()
            }
            callback.onPurchaseFailure(
                productId,
                IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND
            )
            return false
        }

        return try {
            // runCatching swallows any registration failure, so the query still goes out even if
            // the callback could not be stored.
            runCatching {
                billing.pendingCallbacks[productId] = callback
            }

            // Records the flow's product type and id, as LaunchPurchaseCoroutine does.
            billing.developerPayload = "subs:$productId"

            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType("subs")
                    .build()
            )
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)

            // The old subscription (placement) is replaced at full price (replacement mode 5).
            billing.client.queryProductDetailsAsync(params.build()) { result, list ->
                onProductDetailsResult(billing, activity, "subs", placement.orEmpty(), 5, callback, productId, result, list)
            }
            // True means the query was handed off, not that the product was found; the outcome
            // reaches the callback through the details response.
            true
        } catch (e: Exception) {
            // Only errors thrown while building or sending the query land here; the callback is
            // not told directly, only the repository's error report.
            billing.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            false
        }
    }

    companion object {
        /**
         * Handle product details result
         */
        fun onProductDetailsResult(
            billing: PurchaseRepository,
            activity: Activity?,
            placement: String?,
            offerToken: String,
            offerIndex: Int,
            callback: PurchaseListener,
            tag: String,
            billingResult: BillingResult,
            productDetailsList: List<ProductDetails>
        ) {
            // Both details and an activity are needed to open the flow; a missing activity fails
            // just like an empty list.
            if (productDetailsList.isNotEmpty() && activity != null) {
                billing.scope.launchSafely {
                    UpgradeBillingFlowCoroutine(
                        productDetailsList, billing, offerToken, placement ?: "subs",
                        offerIndex, activity, callback
                    ).run()
                }
            } else {
                // The pending purchase for tag (run passes the product id) is failed in a launched
                // job, while the initialization error is reported right away.
                billing.scope.launchSafely(block = FailPendingPurchase(billing, tag, null) as suspend CoroutineScope.() -> Unit)
                billing.reportError(
                    IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE,
                    null
                )
            }
        }
    }
}
