/*
 * Checks whether a product id is in a known subscription or in-app id list, each built from a
 * cached list plus a JSON array in a remote value. On a match, it caches a temporary purchase
 * record and persists it as JSON in BillingPrefs.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun queryPurchaseHistoryCoroutine(productId: String): Result<Unit> {
  // Any exception, including one from persisting, becomes a failed Result instead of propagating.
  return kotlin.runCatching {
    val iapPurchaseSubIds1 = mutableListOf<String>()
    val iapPurchaseIds1 = mutableListOf<String>()
    var result: SdkTempIapPackageDto? = null
    iapPurchaseSubIds1.addAll(listOf())
    runCatching {
      iapPurchaseSubIds1.addAll(IapPackageCache.getList("sdk_other_product_id_sub"))
      runCatching {
        val other = IapPackageCache.remoteValue("other_sub_id")
        // A malformed or non-array remote value is swallowed by the inner runCatching, which
        // leaves the cached ids in place.
        Gson().fromJson(other, List::class.java)?.let { iapPurchaseSubIds1.addAll(it as List<String>) }
      }
      if (iapPurchaseSubIds1.contains(productId)) {
        result = SdkTempIapPackageDto(productId, "subscription", System.currentTimeMillis())
      }
    }

    // In-app lists are consulted only when no subscription matched, so an id in both lists is
    // stored as "subscription".
    if (result == null) {
      iapPurchaseIds1.addAll(mutableListOf())
      runCatching {
        iapPurchaseIds1.addAll(IapPackageCache.getList("sdk_other_product_id_in_app"))
        runCatching {
          val other = IapPackageCache.remoteValue("other_pur_id")
          Gson().fromJson(other, List::class.java)?.let { iapPurchaseIds1.addAll(it as List<String>) }
        }
        if (iapPurchaseIds1.contains(productId)) {
          result = SdkTempIapPackageDto(productId, "inapp", System.currentTimeMillis())
        }
      }
    }

    result?.let {
      // Cache in memory, then persist the JSON on IO
      IapPackageCache.tempIapPackage = it
      IapPackageCache.removeAds = 0L to false
      val json = IapPackageCache.gson.toJson(IapPackageCache.tempIapPackage)
      withContext(Dispatchers.IO) { BillingPrefs.setString("ik_temp_cache_purchase_history", json) }
    }
  }
}
