/*
 * Callback for a purchase history query: onFailure receives the billing error, and onSuccess
 * receives the Purchase objects found.
 */
package com.dortalor.android.sdk.billing.listener;

import com.android.billingclient.api.Purchase;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IKOnQueryHistoryListener {
    void onFailure(@NotNull IKBillingError iKBillingError);

    void onSuccess(@NotNull List<Purchase> list);
}
