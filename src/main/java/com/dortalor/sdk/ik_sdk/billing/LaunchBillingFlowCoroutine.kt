/*
 * Starts the Play billing flow for the first product in the list, attaching the first subscription
 * offer token when buying a subscription. If Play answers that the item is already owned, the
 * product is handed to the repository's process step instead of being treated as a failure.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener
import kotlinx.coroutines.coroutineScope

internal class LaunchBillingFlowCoroutine(
    private val productDetailsList: List<ProductDetails>,
    private val productType: String,
    private val repository: PurchaseRepository,
    private val activity: Activity,
    private val billingCallback: PurchaseListener?
) {

    public suspend fun run() {
        // Only the first entry is used; an empty list makes first() throw NoSuchElementException.
        val productDetails = productDetailsList.first()
        val productId = productDetails.productId
        val offerToken =
            productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken.orEmpty()
        val params = listOf(
            if (productType == BillingClient.ProductType.SUBS && offerToken.isNotEmpty()) {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails).setOfferToken(offerToken).build()
            } else {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails).build()
            }
        )

        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build()
        val response = repository.client.launchBillingFlow(activity, billingFlowParams)
        // A null response skips this branch, as does any other response code.
        if (response?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            coroutineScope {
                repository.process(
                    productId,
                    billingCallback
                )
            }
        }
    }

}
