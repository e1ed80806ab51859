/*
 * Runs when a dialog is shown and forwards the event to one of six static DialogUtils handlers.
 * Each handler receives the stored activity, the GeneralDialogClickListener and the shown
 * DialogInterface. No DialogUtils instance is involved.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.content.DialogInterface;

public final class GeneralShowListener implements DialogInterface.OnShowListener {
    public final int selector;
    public final Activity activity;
    /**
     * Passed unchanged to the chosen handler. This class does not call it.
     */
    public final DialogUtils.GeneralDialogClickListener listener;

    public GeneralShowListener(Activity activity, DialogUtils.GeneralDialogClickListener generalDialogClickListener, int i) {
        this.selector = i;
        this.activity = activity;
        this.listener = generalDialogClickListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Values 0 to 4 reach the named cases.
        switch (this.selector) {
            case 0:
                DialogUtils.showUsageAccess$lambda$49(this.activity, this.listener, dialogInterface);
                return;
            case 1:
                DialogUtils.showRateUsNew$lambda$7(this.activity, this.listener, dialogInterface);
                return;
            case 2:
                DialogUtils.showRateUsStart$lambda$15(this.activity, this.listener, dialogInterface);
                return;
            case 3:
                DialogUtils.showThanks$lambda$69(this.activity, this.listener, dialogInterface);
                return;
            case 4:
                DialogUtils.showCustomExitDialog$lambda$0(this.activity, this.listener, dialogInterface);
                return;
            // Any other selector, including 5, runs showFeedback$lambda$52.
            default:
                DialogUtils.showFeedback$lambda$52(this.activity, this.listener, dialogInterface);
                return;
        }
    }
}
