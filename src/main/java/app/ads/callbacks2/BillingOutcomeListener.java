/*
 * Reports billing success or failure with no detail, in the same shape as BillingOutcomeCallback.
 */
package app.ads.callbacks2;

public interface BillingOutcomeListener {
    void onBillingFail();

    void onBillingSuccess();
}
