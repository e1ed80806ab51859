/*
 * Receives the billing library's acknowledge-purchase response and passes it, with the stored
 * Purchase, to the onPurchaseAcknowledged method of one of two subscription helpers. The selector
 * chooses which helper.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseAckListener implements AcknowledgePurchaseResponseListener {
    public final int selector;
    /**
     * Typed as PurchasesUpdatedListener but cast to a concrete helper in the callback. Selector 0
     * needs a SubscriptionNewHelper, and any other value needs a SubscriptionOldHelper.
     */
    public final PurchasesUpdatedListener listener;
    public final Purchase purchase;

    public PurchaseAckListener(PurchasesUpdatedListener purchasesUpdatedListener, Purchase purchase, int i) {
        this.selector = i;
        this.listener = purchasesUpdatedListener;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        switch (this.selector) {
            case 0:
                SubscriptionNewHelper.onPurchaseAcknowledged((SubscriptionNewHelper) this.listener, this.purchase, billingResult);
                return;
            // Any selector other than 0 runs SubscriptionOldHelper.onPurchaseAcknowledged.
            default:
                SubscriptionOldHelper.onPurchaseAcknowledged((SubscriptionOldHelper) this.listener, this.purchase, billingResult);
                return;
        }
    }
}
