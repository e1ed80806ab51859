/*
 * Routes a view click to one of nine LauncherActivity handlers, chosen by the type code given at
 * construction. One listener class serves every click target, and each instance is fixed to a
 * single handler. The activity and the clicked view are passed to the handler unchanged.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final LauncherActivity activity;
    public final int type;

    public ClickListener(LauncherActivity launcherActivity, int i) {
        this.type = i;
        this.activity = launcherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 7 pick a handler directly. Any other value, including a negative or
        // out-of-range one, falls through to onNinthClick.
        switch (this.type) {
            case 0:
                LauncherActivity.onFirstClick(this.activity, view);
                return;
            case 1:
                LauncherActivity.onSecondClick(this.activity, view);
                return;
            case 2:
                LauncherActivity.onThirdClick(this.activity, view);
                return;
            case 3:
                LauncherActivity.onFourthClick(this.activity, view);
                return;
            case 4:
                LauncherActivity.onFifthClick(this.activity, view);
                return;
            case 5:
                LauncherActivity.onSixthClick(this.activity, view);
                return;
            case 6:
                LauncherActivity.onSeventhClick(this.activity, view);
                return;
            case 7:
                LauncherActivity.onEighthClick(this.activity, view);
                return;
            default:
                LauncherActivity.onNinthClick(this.activity, view);
                return;
        }
    }
}
