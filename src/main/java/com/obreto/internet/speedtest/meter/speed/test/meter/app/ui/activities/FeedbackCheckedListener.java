/*
 * Forwards a checked-state change to one of four static FeedbackActivity toggles, chosen by the
 * kind set at construction, passing along the button and its new state.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.widget.CompoundButton;

public final class FeedbackCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final FeedbackActivity activity;


    public FeedbackCheckedListener(FeedbackActivity feedbackActivity, int i) {
        this.kind=i;
        this.activity=feedbackActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Kinds 0, 1 and 2 go to the downloading, app-not-working and loading-time toggles. Any
        // other value, negatives included, goes to the others-input toggle.
        switch (this.kind) {
            case 0:
                FeedbackActivity.toggleDownloadingIssue(this.activity, compoundButton, z);
                return;
            case 1:
                FeedbackActivity.toggleAppNotWorkingIssue(this.activity, compoundButton, z);
                return;
            case 2:
                FeedbackActivity.toggleLoadingTimeIssue(this.activity, compoundButton, z);
                return;
            default:
                FeedbackActivity.toggleOthersInput(this.activity, compoundButton, z);
                return;
        }
    }
}
