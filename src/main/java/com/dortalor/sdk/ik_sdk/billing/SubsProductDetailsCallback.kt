/*
 * Forwards product-detail results to an optional BillingCallback through the manager's enqueue.
 * Only the first loaded product is passed on, with null for a null or empty list, and errors pass
 * unchanged.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

class SubsProductDetailsCallback(
  private val dispatcher: BillingManager,
  private val callback: BillingCallback?
) : BillingErrorListener {

  override fun onProductsLoaded(subsDetails: List<SdkProductDetails>?) {
    dispatcher.enqueue {
      callback?.onSuccess(
        subsDetails?.firstOrNull()
      )
    }
  }

  override fun onError(billingError: IKBillingError) {
    dispatcher.enqueue {
      callback?.onError(
        billingError
      )
    }
  }
}
