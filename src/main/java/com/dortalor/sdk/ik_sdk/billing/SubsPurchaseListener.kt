/*
 * Turns any purchase outcome into a "subs" dispatch for the repository's product ids. The incoming
 * info or error is never passed on; success goes to successCallback and failure goes to
 * errorCallback.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class SubsPurchaseListener(
    private val dispatcher: PurchaseRepository,
    private val successCallback: PurchaseForwarder,
    private val errorCallback: ForwardingPurchaseListener
) :
    PurchaseListener {
    override fun onPurchased(info: PurchaseInfo?) {
        dispatcher.dispatch(
            "subs",
            dispatcher.getProductIds(),
            successCallback
        )
    }

    override fun onPurchaseError(error: IKSdkBillingErrorCode) {
        dispatcher.dispatch(
            "subs",
            dispatcher.getProductIds(),
            errorCallback
        )
    }
}
