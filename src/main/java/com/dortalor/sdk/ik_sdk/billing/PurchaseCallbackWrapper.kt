/*
 * Sends one product's purchase result to up to three receivers: the repository's billingListener,
 * the callback given to the constructor, and any callback stored in repository.pendingCallbacks
 * under the same productId. On success, billingListener gets the purchaseInfo captured at
 * construction, while the other two get the info passed to onPurchased. Errors skip
 * billingListener.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener as ProductPurchaseListener

internal class PurchaseCallbackWrapper(
    private val repository: PurchaseRepository,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo,
    private val callback: ProductPurchaseListener?
) : PurchaseListener {
    override fun onPurchased(purchaseInfo: PurchaseInfo?) {
        repository.billingListener?.onProductPurchased(productId, this.purchaseInfo)
        callback?.onPurchaseSuccess(purchaseInfo, productId)
        // Notify the callback registered for this product, then drop it
        runCatching {
            repository.pendingCallbacks[productId]?.onPurchaseSuccess(purchaseInfo, productId)
            // The entry is removed only after its callback has been called, so a stored callback
            // is dropped once it has been notified.
            repository.pendingCallbacks.remove(productId)
        }
    }

    override fun onPurchaseError(errorCode: IKSdkBillingErrorCode) {
        callback?.onPurchaseFailure(productId, errorCode)
        runCatching {
            repository.pendingCallbacks[productId]?.onPurchaseFailure(productId, errorCode)
            repository.pendingCallbacks.remove(productId)
        }
    }
}
