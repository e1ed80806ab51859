/*
 * Serves product details from the cache for the given type when a fresh entry holds a product
 * priced above zero. Otherwise it fetches them through the repository with a CachingCallback that
 * refills that same cache entry. Any type other than "inapp" uses the subscription cache.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadProductDetails(
    private val type: String,
    private val repository: PurchaseRepository,
    private val delegate: BillingErrorListener,
    private val productId: String,
) {
    suspend fun load() {
        val cache = if (type == "inapp") repository.inAppCache else repository.subsCache
        // A lookup that throws is treated as a miss.
        val record = runCatching { cache.pending[productId] }
            .getOrNull()
        if (record != null) {
            val isFresh = withContext(Dispatchers.Default) { !ExpiryCheck(record.first).isExpired }
            if (isFresh) {
                val cached = record.second
                if (cached != null) {
                    // A cached list with no price above 0.0 is refetched rather than served.
                    val available = cached.firstOrNull { it.priceValue > 0.0 }
                    if (available != null) {
                        repository.storeFetchedProducts(cached)
                        delegate.onProductsLoaded(cached)
                        return
                    }
                }
            }
        }
        repository.fetchProducts(productId, type, CachingCallback(delegate, cache, productId, repository))
    }
}
