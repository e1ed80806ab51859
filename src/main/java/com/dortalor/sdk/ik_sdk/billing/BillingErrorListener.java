/*
 * Callback contract that receives either the loaded product details list or a single billing
 * error.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;

public interface BillingErrorListener {
    void onProductsLoaded(List<SdkProductDetails> products);
    void onError(IKBillingError error);
}
