/*
 * Wraps a PurchaseListener so that purchases and error codes are not delivered directly but are
 * handed, together with the real listener, to the repository's dispatch.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class PurchaseForwarder(
  private val manager2: PurchaseRepository,
  private val realCallback: PurchaseListener,
) : PurchaseListener {

  override fun onPurchased(purchases: PurchaseInfo?) {
    manager2.dispatch(purchases, realCallback)
  }

  override fun onPurchaseError(errorCode: IKSdkBillingErrorCode) {
    manager2.dispatch(errorCode, realCallback)
  }
}
