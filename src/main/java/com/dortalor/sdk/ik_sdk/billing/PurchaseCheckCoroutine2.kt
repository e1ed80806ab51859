/*
 * Decides how to handle a purchase check for one product id, based on the repository's cached
 * in-app and subscription entries.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener
import kotlinx.coroutines.CoroutineScope

class PurchaseCheckCoroutine2(
    private val manager: PurchaseRepository,
    private val productId: String,
    private val callback: PurchaseListener?
) {
    suspend fun check(scope: CoroutineScope) {
        // When neither cache holds the id, an in-app query is dispatched whose listeners end in
        // PurchaseCallbackImpl for this id; otherwise the repository processes the id directly.
        if (!manager.inAppCache.containsEntry(productId) &&
            !manager.subsCache.containsEntry(productId)
        ) {
            val sdkCallback = PurchaseCallbackImpl(scope, manager, productId, callback)
            val forwarder = PurchaseForwarder(manager, sdkCallback)
            val callback2 = ForwardingPurchaseListener(manager, sdkCallback)
            manager.dispatch(
                "inapp", manager.inAppProducts,
                SubsPurchaseListener(manager, forwarder, callback2)
            )
            return
        }
        manager.process(productId, callback)
    }
}
