/*
 * One click listener class serves three buttons of SubscriptionNewActivity. The action code fixed
 * at construction picks which static handler of the activity receives the activity and the clicked
 * view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final SubscriptionNewActivity activity;

    public ActivityClickListener(SubscriptionNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 map to the first two handlers. Any other value, not only 2, reaches the
        // third handler.
        switch (this.action) {
            case 0:
                SubscriptionNewActivity.onFirstButtonClick(this.activity, view);
                break;
            case 1:
                SubscriptionNewActivity.onSecondButtonClick(this.activity, view);
                break;
            default:
                SubscriptionNewActivity.onThirdButtonClick(this.activity, view);
                break;
        }
    }
}
