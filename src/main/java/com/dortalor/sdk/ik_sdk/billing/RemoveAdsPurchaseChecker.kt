/*
 * Decides whether any purchased package should remove ads, caching the answer for 180 s in
 * IapPackageCache.removeAds.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RemoveAdsPurchaseChecker {
    suspend fun CoroutineScope.check(): Boolean {
        runCatching {
            val now = System.currentTimeMillis()
            // Example: a check made 100000 ms ago is still within 180000, so the cached answer is
            // returned.
            if (now - IapPackageCache.removeAds.first <= 180_000) {
                return IapPackageCache.removeAds.second
            }
            val ids = IapPackageCache.getList("sdk_other_product_id_will_remove_ads")
            val adsRemoveIds = ArrayList<String?>()
            // retry once after a short pause if copying fails
            if (runCatching { adsRemoveIds.addAll(ids) }.exceptionOrNull() != null) {
                delay(200L)
                runCatching { adsRemoveIds.addAll(ids) }
            }
            val packages =
                withContext(Dispatchers.Default) { with(IapPackageCacheLoader()) { load() } }
            val result = packages.any { adsRemoveIds.contains(it?.productId) }
            IapPackageCache.removeAds = Pair(now, result)
        }
        // If anything above threw, the previous cached answer is returned unchanged.
        return IapPackageCache.removeAds.second
    }
}
