/*
 * A click listener that forwards to one of two static DialogUtils handlers. Unlike the other click
 * listeners, it passes an ExitDialog, the activity and a DialogUtils.GeneralDialogClickListener
 * rather than a DialogUtils instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.view.View;

import dialog.ExitDialog;

public final class DeleteClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Handed to the handler as its first argument. This class only stores it.
     */
    public final ExitDialog dialogHolder;
    public final Activity activity;
    public final DialogUtils.GeneralDialogClickListener listener;

    public DeleteClickListener(ExitDialog exitDialog, Activity activity, DialogUtils.GeneralDialogClickListener generalDialogClickListener, int i) {
        this.selector = i;
        this.dialogHolder = exitDialog;
        this.activity = activity;
        this.listener = generalDialogClickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                DialogUtils.showUsageAccess$lambda$47(this.dialogHolder, this.activity, this.listener, view);
                return;
            // Any selector other than 0 runs showRateUsNew$lambda$10.
            default:
                DialogUtils.showRateUsNew$lambda$10(this.dialogHolder, this.activity, this.listener, view);
                return;
        }
    }
}
