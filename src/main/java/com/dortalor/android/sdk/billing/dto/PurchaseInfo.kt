package com.dortalor.android.sdk.billing.dto

import com.android.billingclient.api.Purchase

/** A purchase the library returned: its JSON and signature, parsed, and its product type ("inapp" or "subs"). */
class PurchaseInfo(val originalJson: String, val signature: String, val productType: String) {
    /** Null when the JSON does not parse. */
    val purchaseData: Purchase? = runCatching { Purchase(originalJson, signature) }.getOrNull()
}
