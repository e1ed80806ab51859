/*
 * A second abstract base over the same billing interface that also declares nothing itself.
 */
package billing;

import com.dortalor.android.sdk.billing.listener.IKBillingInterface;

public abstract class BillingWrapper implements IKBillingInterface {
}
