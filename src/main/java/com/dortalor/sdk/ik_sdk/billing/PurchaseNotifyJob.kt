/*
 * Passes the product id, purchase info and the flag's value at run time, not construction time, to
 * BillingManager.notifyPurchase.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlin.jvm.internal.Ref

internal class PurchaseNotifyJob(
    private val holder: BillingHolder,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo,
    private val flag: Ref.BooleanRef,
) {
    fun run() {
        BillingManager.notifyPurchase(productId, purchaseInfo, flag.element)
    }
}
