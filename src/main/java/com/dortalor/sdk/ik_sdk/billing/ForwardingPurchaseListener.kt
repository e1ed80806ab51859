/*
 * Wraps a PurchaseListener so that each success or error callback goes through
 * PurchaseRepository.dispatch along with the wrapped listener, instead of reaching it directly.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class ForwardingPurchaseListener(
    private val dispatcher: PurchaseRepository,
    private val listener: PurchaseListener
) :
    PurchaseListener {
    override fun onPurchased(info: PurchaseInfo?) {
        dispatcher.dispatch(info, listener)
    }

    override fun onPurchaseError(error: IKSdkBillingErrorCode) {
        dispatcher.dispatch(error, listener)
    }
}
