/*
 * Wraps a BillingErrorListener. Loaded products are stamped with the current time in cache.pending
 * under key, stored in the repository, then passed on. Errors are stored and passed on.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

internal class CachingCallback(
    private val delegate: BillingErrorListener,
    private val cache: LocalPurchaseCache,
    private val key: String,
    private val repository: PurchaseRepository,
) : BillingErrorListener {
    override fun onProductsLoaded(products: List<SdkProductDetails>?) {
        // A null list returns here, so nothing is cached, stored or forwarded.
        val productList = products ?: return
        runCatching {
            // A failing cache write is swallowed, and storing and forwarding still happen.
            cache.pending[key] = Pair(System.currentTimeMillis(), productList)
        }
        repository.storeFetchedProducts(productList)
        delegate.onProductsLoaded(productList)
    }

    override fun onError(error: IKBillingError) {
        repository.storeBillingError(error)
        delegate.onError(error)
    }
}
