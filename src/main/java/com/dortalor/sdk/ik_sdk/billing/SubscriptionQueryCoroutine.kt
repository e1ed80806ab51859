package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.extensions.launchDispatched
import com.dortalor.sdk.ik_sdk.listener.ProductResultListener
import app.billing.deferred.BillingQueryTask

internal class SubscriptionQueryCoroutine(
    private val billing: BillingClient2,
    private val productId: String,
    private val callback: SubscribeResultHandler,
    private val activity: Activity?,
    private val placement: String?
) {

    suspend fun run(): Boolean {
        // Fails fast when the client is not ready or the id is empty; a client that is not ready
        // is told to connect, but this call still reports failure and returns false.
        if (!billing.isReady() || productId.isEmpty() || "subs".isEmpty()) {
            if (!billing.isReady()) {
                billing.connect()
            }
            callback.onPurchaseFailure(
                productId,
                IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND
            )
            return false
        }

        return try {
            // Registers the callback under the product id before querying; a failure to store it
            // is swallowed so the query still goes ahead.
            runCatching {
                billing.getSubscriptionMap().put(productId, callback)
            }

            // Suspends until the billing client is connected, tagged with the product type and id.
            billing.awaitConnection("subs:$productId")

            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType("subs")
                    .build()
            )
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)

            // If getClient returns null, no query is sent and no callback fires, yet run still
            // returns true.
            billing.getClient()?.queryProductDetailsAsync(
                params.build(),
                BillingQueryTask(
                    billing,
                    activity,
                    placement,
                    callback,
                    productId
                )
            )
            // True means the query was handed off, not that the product was found; the outcome
            // reaches the callback through the query task.
            true
        } catch (e: Exception) {
            billing.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            false
        }
    }

    companion object {
        /**
         * Handle product details result
         */
        fun onProductDetailsResult(
            billing: BillingClient2,
            activity: Activity?,
            placement: String?,
            offerToken: String,
            offerIndex: Int,
            callback: ProductResultListener,
            tag: String,
            billingResult: BillingResult,
            productDetailsList: List<ProductDetails>
        ) {
            // A non-empty list starts the flow with the returned details; an empty list fails the
            // pending purchase for this tag and reports an initialization error.
            if (productDetailsList.isNotEmpty()) {
                billing.scope.launchDispatched(
                    block = UpgradeBillingFlowCoroutine(
                        productDetailsList, billing, offerToken, placement,
                        offerIndex, activity, callback
                    )
                )
            } else {
                billing.scope.launchDispatched(block = CancelPendingPurchase(billing, tag))
                billing.reportError(
                    IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE,
                    null
                )
            }
        }
    }
}
