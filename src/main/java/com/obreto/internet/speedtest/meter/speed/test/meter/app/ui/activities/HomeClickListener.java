/*
 * One listener class serves two buttons of a home-screen exit dialog. The action code picks which
 * of two static HomeActivity handlers receives the dialog, the activity and the clicked view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final dialogs.ExitDialog exitDialog;
    public final HomeActivity activity;

    public HomeClickListener(dialogs.ExitDialog exitDialog, HomeActivity activity, int action) {
        this.action = action;
        this.exitDialog = exitDialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 selects the first handler; any other value selects the second.
        switch (this.action) {
            case 0:
                HomeActivity.onFirstExitDialogClick(this.exitDialog, this.activity, view);
                break;
            default:
                HomeActivity.onSecondExitDialogClick(this.exitDialog, this.activity, view);
                break;
        }
    }
}
