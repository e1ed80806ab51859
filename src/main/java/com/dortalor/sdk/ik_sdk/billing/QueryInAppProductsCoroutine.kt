/*
 * Loads in-app product details on the IO dispatcher through LoadProductDetails. The first product,
 * or an error, is passed to the callback via ProductDetailsCallback.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Returns null when no billing client is available
internal suspend fun BillingHolder.queryInAppProductsCoroutine(
  iapId: String,
  callback: BillingCallback?,
): Unit? {
  val repo = repository
  return when {
    repo != null -> withContext(Dispatchers.IO) {
      LoadProductDetails("inapp", repo, ProductDetailsCallback(this@queryInAppProductsCoroutine, callback), iapId).load()
    }
    else -> null
  }
}
