/*
 * Decides whether a purchase is a subscription or a one-time item, returning "subs" or "inapp".
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ResolvePurchaseType(
    private val repository: PurchaseRepository,
    private val purchaseJson: JSONObject
) {
    suspend fun resolve(): String {
        val cachedPurchase = repository.developerPayload
        val purchaseData = withContext(Dispatchers.IO) {
            cachedPurchase.orEmpty()
        }
        return when {
            // A payload containing "subs" in lowercase wins first. For example, "monthly_subs"
            // gives "subs" even without autoRenewing. A null or empty payload falls through to the
            // JSON check.
            !TextUtils.isEmpty(purchaseData) && purchaseData.contains("subs", false) -> {
                "subs"
            }

            purchaseJson.has("autoRenewing") -> {
                "subs"
            }

            else -> {
                "inapp"
            }
        }
    }
}
