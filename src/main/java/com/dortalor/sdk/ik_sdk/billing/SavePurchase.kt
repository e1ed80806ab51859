package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.sync.withLock

// Caches the purchase only if the product is not stored yet, then persists the cache
internal suspend fun LocalPurchaseCache.savePurchase(productId: String, info: PurchaseInfo) = mutex.withLock {
    // The first stored purchase for a product wins; a duplicate is ignored and nothing is flushed.
    if (entries.containsKey(productId)) return@withLock
    entries[productId] = info
    flush()
}
