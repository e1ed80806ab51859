/*
 * Loads product details for one subscription product on the IO dispatcher and passes the result to
 * the caller's BillingCallback through an adapter. It returns quietly when BillingHolder holds no
 * repository.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QuerySubsPurchases(
    private val productId: String,
    private val listener: BillingCallback
) {
    suspend fun run() {
        val client = BillingHolder.repository ?: return
        val productDetailsCallback = ProductDetailsCallbackAdapter(
            callback = listener
        )
        withContext(Dispatchers.IO) { LoadProductDetails("subs", client, productDetailsCallback, productId).load() }
    }
}
