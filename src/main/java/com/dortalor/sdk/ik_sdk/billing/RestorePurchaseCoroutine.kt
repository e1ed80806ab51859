/*
 * Suspending wrapper that passes productId and the optional listener to PurchaseRepository.process
 * and returns when that call does.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener

internal class RestorePurchaseCoroutine(
    private val repository: PurchaseRepository,
    private val productId: String,
    private val listener: PurchaseListener?,
) {
    suspend fun run() {
        repository.process(productId, listener)
    }
}
