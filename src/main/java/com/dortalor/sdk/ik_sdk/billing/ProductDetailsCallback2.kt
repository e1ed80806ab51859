/*
 * Adapts product-detail results to a BillingCallback: success and error are both posted through
 * BillingHolder.post, and the companion helpers deliver them while tolerating a null callback.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

class ProductDetailsCallback2(private val listener: BillingCallback?) : BillingErrorListener {
    override fun onProductsLoaded(products: List<SdkProductDetails>?) {
        BillingHolder.post { notifySuccess(listener, products) }
    }

    override fun onError(billingError: IKBillingError) {
        BillingHolder.post { notifyError(listener, billingError) }
    }

    companion object {
        fun notifySuccess(callback: BillingCallback?, list: List<SdkProductDetails>?) {
            if (callback != null) {
                // Only the first product is reported; a null or empty list reaches onSuccess as
                // null.
                val details = if (list != null) list.firstOrNull() else null
                callback.onSuccess(details)
            }
        }

        /**
         * A null callback drops the error silently.
         */
        fun notifyError(callback: BillingCallback?, error: IKBillingError) {
            if (callback != null) {
                callback.onError(error)
            }
        }
    }
}
