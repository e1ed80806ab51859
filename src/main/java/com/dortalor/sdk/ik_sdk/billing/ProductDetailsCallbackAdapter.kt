/*
 * Forwards a billing listener's product or error result to an optional BillingCallback, posting
 * each delivery through BillingHolder.post.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Adapts billing listener results back to generic [BillingCallback.onSuccess] / [BillingCallback.onError],
 * delivering them through [BillingHolder].
 */
internal class ProductDetailsCallbackAdapter(
    private val callback: BillingCallback?,
) : BillingErrorListener {

    override fun onProductsLoaded(details: List<SdkProductDetails>?) {
        BillingHolder.post {
            // Only the first product is passed on, so a null or empty list gives onSuccess(null).
            callback?.onSuccess(details?.firstOrNull())
        }
    }

    override fun onError(error: IKBillingError) {
        BillingHolder.post {
            // With a null callback the posted block does nothing.
            callback?.onError(error)
        }
    }
}
