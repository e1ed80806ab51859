/*
 * Callback for billing setup: either initialized, or failed with an IKBillingError.
 */
package app.ads.callbacks2;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface BillingInitListener {
    void onInitError(IKBillingError iKBillingError);

    void onInitialized();
}
