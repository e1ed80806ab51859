package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.extensions.launchDispatched
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class PurchaseProcessCoroutine(
    private val purchase: Purchase,
    private val repository: BillingClient2
) {

    suspend fun run() {
        processPurchase()
        // Waits for the connection only after the purchase has been processed.
        repository.awaitConnection(null)
    }

    private suspend fun processPurchase() {
        val originalJson: String = purchase.originalJson
        val signature: String = purchase.signature
        try {
            val json = JSONObject(originalJson)
            val productId = json.getString("productId")
            try {
                // Signature checking is skipped entirely when the key is null or empty, so every
                // purchase passes.
                if (!TextUtils.isEmpty(repository.key)) {
                    val valid = IapPackageCache.verifySignature(
                        productId,
                        repository.key,
                        originalJson,
                        signature
                    )
                    // An invalid signature stops processing: nothing is cached and the listener is
                    // never notified.
                    if (!valid) {
                        repository.reportError(
                            IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE,
                            null
                        )
                        return
                    }
                }
            } catch (e: Exception) {
                // A failed verification counts as an invalid signature
                repository.reportError(
                    IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE,
                    null
                )
                return
            }

            // Resolving the product type runs on the IO dispatcher; its result picks the cache
            // below.
            val productType = withContext(Dispatchers.IO) {
                ResolvePurchaseType(
                    repository,
                    json
                ).invoke()
            }
            // Only the exact string "subs" selects the subscription cache; every other type goes
            // to the in-app cache.
            val cache: LocalPurchaseCache = if (productType == "subs") repository.subsCache else repository.inAppCache
            val info = PurchaseInfo(
                originalJson,
                signature,
                productType
            )

            cache.scope.launchDispatched(block = ActivityComponentBuilder2(cache, productId, info, null))
            // The completion job is only launched when a listener is set; the purchase is cached
            // either way.
            if (repository.listener != null) {
                repository.scope.launchDispatched(
                    Dispatchers.IO,
                    block = PurchaseCompleteJob(
                        repository, productId, info,
                        null, null
                    )
                )
            }
        } catch (e: Exception) {
            // Malformed JSON or a missing productId lands here and is reported as a generic error.
            repository.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        }
    }
}
