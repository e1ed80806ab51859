/*
 * Delivers a completed purchase first to the repository's billing listener, then to the optional
 * per-call listener, then to any pending callback stored for the product, which is then removed.
 * Nothing is notified when the repository has no billing listener.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener

internal class PurchaseCompleteJob(
    private val cache: PurchaseRepository,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo,
    private val listener: PurchaseListener?,
) {
    fun run() {
        val callback = cache.billingListener ?: return
        run {
            callback.onProductPurchased(productId, purchaseInfo)
            listener?.onPurchaseSuccess(purchaseInfo, productId)
            // Notify the listener registered for this product once, then drop it.
            runCatching {
                cache.pendingCallbacks[productId]?.onPurchaseSuccess(purchaseInfo, productId)
                cache.pendingCallbacks.remove(productId)
            }
        }
    }
}
