/*
 * Base billing callback that declares only an error path, which receives an IKBillingError.
 */
package com.dortalor.android.sdk.billing.listener;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import org.jetbrains.annotations.NotNull;

public interface IKBillingValueListenerBase {
    void onError(@NotNull IKBillingError iKBillingError);
}
