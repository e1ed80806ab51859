/*
 * Callback contract for one purchase attempt: onPurchased receives the purchase info and
 * onPurchaseError receives an error code.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public interface PurchaseListener {
    void onPurchased(PurchaseInfo purchaseInfo);
    void onPurchaseError(IKSdkBillingErrorCode errorCode);
}
