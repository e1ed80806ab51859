/*
 * Processes a completed purchase for tracking. It drops purchases that have no data or no GPA
 * order id, then decides whether the product counts as in-app. It then launches tracking on the IO
 * dispatcher and queries in-app or subscription details through BillingHolder.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Xử lý purchase hoặc skus sau khi thành công.
 * */
internal class PurchaseProcessor(
    private val purchaseInfo: PurchaseInfo?,
    private val manager: BillingHolder,
    private val productId: String,
) {
    private companion object {
        private fun logPurchaseDataEmpty(): String {
            return "purchaseData empty"
        }

        private fun logNotGpaPrefix(): String {
            return "purchaseData not start with GPA"
        }

        private fun logStartAdjust(): String {
            return "start adjust"
        }

        private fun logStartProcess(isPurchase: Boolean): String {
            return "start process isPurchase=$isPurchase"
        }

        private fun logProcessDone(productId: String): String {
            return "done $productId"
        }
    }

    /**
     * Declared as a CoroutineScope extension so the tracking launch below runs in the caller's
     * scope.
     */
    suspend fun CoroutineScope.process() {
        if (purchaseInfo?.purchaseData == null) {
            manager.log("trackingIAP") { logPurchaseDataEmpty() }
            return
        }
        // The order id is upper-cased first, so an id like gpa.1234 passes and a null order id
        // fails.
        if (purchaseInfo.purchaseData?.orderId?.uppercase()?.startsWith("GPA") != true) {
            manager.log("trackingIAP") { logNotGpaPrefix() }
            return
        }

        var isPurchase = purchaseInfo.productType == BillingClient.ProductType.INAPP

        // Products listed in remote config are handled as in-app purchases too.
        if (!isPurchase) {
            // Any exception from the cache read is swallowed and leaves isPurchase false.
            runCatching {
                val products = IapPackageCache.getList("sdk_other_product_id_in_app")
                isPurchase = products.contains(productId)
            }
        }

        manager.log("trackingIAP") { logStartProcess(isPurchase) }

        // This launch is not joined, so tracking may still be running while the query below
        // proceeds.
        launch(Dispatchers.IO) {
            manager.trackPurchaseProcess(productId, purchaseInfo, isPurchase)
        }

        manager.log("trackingIAP") { logStartAdjust() }
        // Exceptions from either query are swallowed, so the done log always follows.
        runCatching {
            if (!isPurchase) manager.querySubscriptions(
                productId,
                purchaseInfo
            ) else manager.queryInAppPurchases(productId, purchaseInfo)
        }

        manager.log("trackingIAP") { logProcessDone(productId) }
    }
}
