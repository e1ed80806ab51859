/*
 * A Runnable bound to one SubscriptionNewHelper. It calls one of seven static methods on that
 * helper, on SubscriptionNewHelper$querySubscriptionHistory$1$1 or on
 * SubscriptionNewHelper$setupConnection$1$1. The selector chooses the method, so one class can
 * carry many deferred helper steps.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

public final class SubscriptionNewHelperTask implements Runnable {
    public final int selector;
    public final SubscriptionNewHelper helper;

    public SubscriptionNewHelperTask(SubscriptionNewHelper subscriptionNewHelper, int i) {
        this.selector = i;
        this.helper = subscriptionNewHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 0 to 5 map to the named cases. Each branch receives only the helper, so any
        // further state must live on it.
        switch (this.selector) {
            case 0:
                SubscriptionNewHelper.querySubscription$lambda$12(this.helper);
                return;
            case 1:
                SubscriptionNewHelper.onBillingSetupFailed$lambda$1(this.helper);
                return;
            case 2:
                SubscriptionNewHelper.onPurchasesUpdated$lambda$9(this.helper);
                return;
            case 3:
                SubscriptionNewHelper.onBillingSetupFailed$lambda$0(this.helper);
                return;
            case 4:
                SubscriptionNewHelper$querySubscriptionHistory$1$1.fetchSubscriptionHistory$lambda$4$lambda$2(this.helper);
                return;
            case 5:
                SubscriptionNewHelper$querySubscriptionHistory$1$1.fetchSubscriptionHistory$lambda$4$lambda$3(this.helper);
                return;
            // Any selector from 6 upward, or a negative one, runs
            // setupConnection$lambda$17$lambda$15$lambda$14.
            default:
                SubscriptionNewHelper$setupConnection$1$1.setupConnection$lambda$17$lambda$15$lambda$14(this.helper);
                return;
        }
    }
}
