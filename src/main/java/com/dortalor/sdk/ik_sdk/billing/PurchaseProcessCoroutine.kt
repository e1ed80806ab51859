/*
 * Accepts one Play Billing purchase. It parses the original JSON for the product id, verifies the
 * signature, resolves the product type on the IO dispatcher and stores a PurchaseInfo in the subs
 * or in-app cache. It then fires the listener notification and the purchase tracking on the
 * repository scope without waiting for them. Any rejection or failure goes to
 * repository.reportError and stops the flow, and run clears the developer payload once processing
 * ends.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class PurchaseProcessCoroutine(
    private val purchase: Purchase,
    private val repository: PurchaseRepository
) {

    suspend fun run() {
        // processPurchase catches its own exceptions, so the payload is cleared after accepted and
        // rejected purchases alike.
        processPurchase()
        // The purchase flow's payload is cleared once the purchase has been processed.
        repository.developerPayload = null
    }

    private suspend fun processPurchase() {
        val originalJson: String = purchase.originalJson
        val signature: String = purchase.signature
        try {
            val json = JSONObject(originalJson)
            // A missing productId key makes getString throw, which lands in the outer catch as
            // BILLING_ERROR_OTHER_ERROR.
            val productId = json.getString("productId")
            try {
                // Without the app's key no signature verifies (no key is made for the check), so
                // the purchase is refused.
                val valid = IapPackageCache.verifySignature(
                    productId,
                    BillingHolder.key,
                    originalJson,
                    signature
                )
                if (!valid) {
                    repository.reportError(
                        IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE,
                        null
                    )
                    return
                }
            } catch (e: Exception) {
                // A failed verification counts as an invalid signature
                repository.reportError(
                    IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE,
                    null
                )
                return
            }

            val productType = withContext(Dispatchers.IO) {
                ResolvePurchaseType(
                    repository,
                    json
                ).resolve()
            }
            // Only the exact type "subs" selects the subscription cache; any other resolved type
            // is stored as in-app.
            val cache: LocalPurchaseCache = if (productType == "subs") repository.subsCache else repository.inAppCache
            val info = PurchaseInfo(
                originalJson,
                signature,
                productType
            )

            // Saving runs on the cache's own scope and is not awaited, so the jobs below may start
            // before the purchase is stored.
            cache.scope.launch { cache.savePurchase(productId, info) }
            if (repository.billingListener != null) {
                repository.scope.launch(Dispatchers.IO) {
                    PurchaseCompleteJob(
                        repository, productId, info,
                        null
                    ).run()
                }
            }
            // The accepted purchase is tracked (trackingIAP).
            repository.scope.launch(Dispatchers.IO) { with(PurchaseProcessor(info, BillingHolder, productId)) { process() } }
        } catch (e: Exception) {
            repository.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        }
    }
}
