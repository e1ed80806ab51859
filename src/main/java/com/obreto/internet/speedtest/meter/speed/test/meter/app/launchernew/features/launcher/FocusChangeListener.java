/*
 * Forwards a focus change, with the view and its new focus state, to one of three LauncherActivity
 * handlers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final LauncherActivity activity;
    public final int type;

    public FocusChangeListener(LauncherActivity launcherActivity, int i) {
        this.type = i;
        this.activity = launcherActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Code 0 and code 1 pick a handler directly, and any other code goes to
        // onThirdFocusChange.
        switch (this.type) {
            case 0:
                LauncherActivity.onFirstFocusChange(this.activity, view, z);
                return;
            case 1:
                LauncherActivity.onSecondFocusChange(this.activity, view, z);
                return;
            default:
                LauncherActivity.onThirdFocusChange(this.activity, view, z);
                return;
        }
    }
}
