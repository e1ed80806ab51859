/*
 * Argument-free callback reporting only whether a billing action succeeded or failed.
 */
package app.ads.callbacks2;

public interface BillingOutcomeCallback {
    void onBillingFail();

    void onBillingSuccess();
}
