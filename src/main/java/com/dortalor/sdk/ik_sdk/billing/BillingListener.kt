package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** What the SDK's billing reports to its owner (written from BillingCallback, which implements it). */
interface BillingListener {
    fun onBillingDataSave(enable: Boolean)
    fun onProductPurchased(productId: String, info: PurchaseInfo?)
    fun onPurchaseHistoryRestored()
    /**
     * cause may be null; for a failed purchase update, PurchaseRepository wraps the library's
     * debug message in a Throwable.
     */
    fun onBillingError(code: IKSdkBillingErrorCode, cause: Throwable?)
    fun onBillingInitialized()
}
