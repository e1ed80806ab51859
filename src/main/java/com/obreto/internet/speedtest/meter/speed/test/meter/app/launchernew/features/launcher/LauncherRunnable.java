/*
 * Runs one of two LauncherActivity item tasks on the given layout, chosen by the type code, so it
 * can be posted to a Handler or view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout;

public final class LauncherRunnable implements Runnable {
    public final LauncherActivity activity;
    public final BlissFrameLayout layout;
    public final int type;

    public LauncherRunnable(LauncherActivity launcherActivity, BlissFrameLayout blissFrameLayout, int i) {
        this.type = i;
        this.activity = launcherActivity;
        this.layout = blissFrameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 runs the first task and any other code runs the second.
        switch (this.type) {
            case 0:
                LauncherActivity.runFirstItemTask(this.activity, this.layout);
                return;
            default:
                LauncherActivity.runSecondItemTask(this.activity, this.layout);
                return;
        }
    }
}
