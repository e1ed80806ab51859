package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

class ProductDetailsCallback(
  private val dispatcher: BillingHolder,
  private val callback: BillingCallback?
) : BillingErrorListener {

  /**
   * Delivery runs through dispatcher.post rather than inline; only the first product is passed
   * on, and null or an empty list yields null.
   */
  override fun onProductsLoaded(productDetails: List<SdkProductDetails>?) {
    dispatcher.post {
      callback?.onSuccess(
        productDetails?.firstOrNull()
      )
    }
  }

  /**
   * Errors take the same queue as successes, so callers see results in the order they were
   * enqueued.
   */
  override fun onError(billingError: IKBillingError) {
    dispatcher.post {
      callback?.onError(billingError)
    }
  }
}
