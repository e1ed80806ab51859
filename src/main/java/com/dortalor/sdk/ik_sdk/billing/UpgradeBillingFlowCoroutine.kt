/*
 * Launches a billing flow that replaces an existing subscription with the first listed product.
 * The old purchase token comes from the subscription cache under the constructor's productId and
 * is sent with the given replacement mode. If there is no token, an ordinary purchase flow is
 * launched instead. An already owned response is forwarded to the repository's process step.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener
import kotlinx.coroutines.coroutineScope

internal class UpgradeBillingFlowCoroutine(
    private val productDetailsList: List<ProductDetails>,
    private val repository: PurchaseRepository,
    private val productId: String,
    private val productType: String,
    private val replacementMode: Int,
    private val activity: Activity,
    private val callback: PurchaseListener?
) {

    public suspend fun run() {
        val productDetails = productDetailsList.first()
        // This lookup must run before the next line shadows productId with the new product's id.
        val oldPurchaseInfo = repository.subsCache.getPurchase(productId)
        // From here on productId names the new product, which is also the id that process receives
        // below.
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
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
        // Without a cached old purchase or token, no SubscriptionUpdateParams is set.
        if (oldPurchaseInfo != null && oldPurchaseInfo.purchaseData?.purchaseToken != null) {
            billingFlowParamsBuilder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(
                        oldPurchaseInfo.purchaseData?.purchaseToken ?: ""
                    )
                    .setSubscriptionReplacementMode(replacementMode).build()
            )
        }
        val billingFlowParams = billingFlowParamsBuilder.setProductDetailsParamsList(params).build()
        // A null response or any code other than ITEM_ALREADY_OWNED ends the coroutine here.
        val response = repository.client.launchBillingFlow(activity, billingFlowParams)
        if (response?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            coroutineScope {
                repository.process(
                    productId,
                    callback
                )
            }
        }
    }
}
