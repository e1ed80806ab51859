package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trackPurchaseCoroutine(productId: String, purchase: PurchaseInfo) {
  val billingManager = BillingRegistry.billingManager
  billingManager.log("whenProductPurchased") { "trackingIAP start run" }

  // 1️⃣ Tracking billing flow
  billingManager.handlePurchase(productId, purchase)

  // 2️⃣ Refresh purchase history cache
  if (IapPackageCache.cacheEnabled) {
    // The history refresh finishes before the observer is notified, so the observer sees the
    // updated cache.
    withContext(Dispatchers.IO) { queryPurchaseHistoryCoroutine(productId) }
  }

  // 3️⃣ Notify the purchase observer, if one is set
  runCatching {
    BillingRegistry.billingManager.observer?.onPurchased(productId, purchase)
  }
}
