/*
 * One listener class serves three buttons of SubscriptionOldActivity. The action code fixed at
 * construction picks which static handler of the activity receives the activity and the clicked
 * view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class SubscriptionOldClickListener implements View.OnClickListener {
    public final int action;
    public final SubscriptionOldActivity activity;

    public SubscriptionOldClickListener(SubscriptionOldActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases; every other value, including negatives, reaches the
        // third handler.
        switch (this.action) {
            case 0:
                SubscriptionOldActivity.onFirstButtonClick(this.activity, view);
                break;
            case 1:
                SubscriptionOldActivity.onSecondButtonClick(this.activity, view);
                break;
            default:
                SubscriptionOldActivity.onThirdButtonClick(this.activity, view);
                break;
        }
    }
}
