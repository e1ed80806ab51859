/*
 * Fetches one in-app product's details on the IO dispatcher and passes the outcome to a
 * BillingCallback through ProductDetailsCallback2.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import kotlinx.coroutines.withContext

class InAppDetailsQuery(
    private val productId: String,
    private val listener: BillingCallback
) {
    suspend fun run() {
        // Without a repository nothing is queried and the listener is never called.
        val repo = BillingHolder.repository ?: return
        val callback = ProductDetailsCallback2(listener)
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            LoadProductDetails("inapp", repo, callback, productId).load()
        }
    }
}
