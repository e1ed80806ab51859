/*
 * A Runnable that calls one of two static DialogUtils methods, passing the stored DialogUtils and
 * activity. The selector fixed at construction picks which method.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;

public final class DelayedRunnable implements Runnable {
    public final int selector;
    public final DialogUtils utils;
    public final Activity activity;

    public DelayedRunnable(DialogUtils dialogUtils, Activity activity, int i) {
        this.selector = i;
        this.utils = dialogUtils;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                DialogUtils.showRateUsOldDismiss$lambda$23(this.utils, this.activity);
                return;
            // Every selector except 0 runs showToast$lambda$41.
            default:
                DialogUtils.showToast$lambda$41(this.utils, this.activity);
                return;
        }
    }
}
