/*
 * A Runnable bound to one SubscriptionOldHelper. It calls one of seven static methods on that
 * helper, on SubscriptionOldHelper$querySubscriptionHistory$1$1 or on
 * SubscriptionOldHelper$setupConnection$1$1. The selector chooses the method, and the helper is
 * the only argument passed.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

public final class SubscriptionOldHelperTask implements Runnable {
    public final int selector;
    public final SubscriptionOldHelper helper;

    public SubscriptionOldHelperTask(SubscriptionOldHelper subscriptionOldHelper, int i) {
        this.selector = i;
        this.helper = subscriptionOldHelper;
    }

    @Override
    public final void run() {
        // Values 0 to 5 select the named cases.
        switch (this.selector) {
            case 0:
                SubscriptionOldHelper.onQueryProductsResponse$lambda$4$lambda$2(this.helper);
                return;
            case 1:
                SubscriptionOldHelper.querySubscription$lambda$19(this.helper);
                return;
            case 2:
                SubscriptionOldHelper.onPurchaseResult$lambda$30$lambda$3(this.helper);
                return;
            case 3:
                SubscriptionOldHelper.notifyListener(this.helper);
                return;
            case 4:
                SubscriptionOldHelper$querySubscriptionHistory$1$1.fetchSubscriptionHistory$lambda$2$lambda$1(this.helper);
                return;
            case 5:
                SubscriptionOldHelper$querySubscriptionHistory$1$1.fetchSubscriptionHistory$lambda$2$lambda$0(this.helper);
                return;
            // Any other selector, including 6, runs onServiceDisconnected$lambda$5$lambda$4.
            default:
                SubscriptionOldHelper$setupConnection$1$1.onServiceDisconnected$lambda$5$lambda$4(this.helper);
                return;
        }
    }
}
