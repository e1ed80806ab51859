/*
 * Builds a PurchaseCacheSaver for this cache on the IO dispatcher and returns it.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LocalPurchaseCache.startBillingCoroutine() = withContext(Dispatchers.IO) {
    PurchaseCacheSaver(this@startBillingCoroutine)
}
