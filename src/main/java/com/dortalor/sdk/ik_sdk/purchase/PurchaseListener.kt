package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** The result of one product's purchase flow (written from its implementers in ik_sdk/billing). */
interface PurchaseListener {
    /**
     * The info may be null even on success; productId says which flow finished.
     */
    fun onPurchaseSuccess(info: PurchaseInfo?, productId: String)
    /**
     * Each failure carries a billing error code for that product.
     */
    fun onPurchaseFailure(productId: String, error: IKSdkBillingErrorCode)
}
