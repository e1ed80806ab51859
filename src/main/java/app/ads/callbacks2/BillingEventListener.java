/*
 * Argument-free billing lifecycle callback: initialized, disconnected, products loaded, history
 * restored, purchases updated.
 */
package app.ads.callbacks2;

public interface BillingEventListener {
    void onBillingInitialized();

    void onBillingServiceDisconnected();

    void onProductsLoaded();

    void onPurchaseHistoryRestored();

    void onPurchasesUpdated();
}
