/*
 * Billing result callback: an untyped result object on success, or an IKBillingError on failure.
 */
package app.ads.callbacks2;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface BillingCallback {
    void onError(IKBillingError iKBillingError);

    void onSuccess(Object result);
}
