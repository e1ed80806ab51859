/*
 * A Runnable carrying two untyped values that run() casts by selector before calling one of four
 * static subscription-helper methods. The meaning of first and second changes between branches, so
 * they must be built to match.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseRunnable implements Runnable {
    public final int selector;
    /**
     * Holds a List in cases 0 and 2, a Purchase in case 1, and a SubscriptionOldHelper in the
     * default case.
     */
    public final Object first;
    /**
     * Holds the helper in cases 0 to 2 but a Purchase in the default case, the reverse of the
     * other branches.
     */
    public final Object second;

    public PurchaseRunnable(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                SubscriptionNewHelper.onBillingSetupFinished$lambda$16((List) this.first, (SubscriptionNewHelper) this.second);
                return;
            case 1:
                SubscriptionNewHelper.onPurchasesUpdated$lambda$8((SubscriptionNewHelper) this.second, (Purchase) this.first);
                return;
            case 2:
                SubscriptionOldHelper.onQueryProductsResponse$lambda$9((List) this.first, (SubscriptionOldHelper) this.second);
                return;
            // Any selector from 3 upward lands here and expects first to be a
            // SubscriptionOldHelper and second to be a Purchase.
            default:
                SubscriptionOldHelper.handlePurchase((SubscriptionOldHelper) this.first, (Purchase) this.second);
                return;
        }
    }

    /**
     * Fixes selector 1 and stores the purchase in first and the helper in second, matching the
     * casts in case 1.
     */
    public PurchaseRunnable(SubscriptionNewHelper subscriptionNewHelper, Purchase purchase) {
        this.selector = 1;
        this.second = subscriptionNewHelper;
        this.first = purchase;
    }
}
