/*
 * A click listener that forwards to one of three static DialogUtils handlers. Each handler
 * receives the stored DialogUtils, the activity, a Function0 action and the clicked view. The
 * selector is either fixed by the constructor or passed in.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TryNowClickListener implements View.OnClickListener {
    public final int selector;
    public final Function0 action;
    public final DialogUtils utils;
    public final Activity activity;

    /**
     * This three-argument form always sets selector 2, which reaches the default branch and runs
     * showLauncherDialog$lambda$16.
     */
    public TryNowClickListener(DialogUtils dialogUtils, Activity activity, Function0 function0) {
        this.selector = 2;
        this.utils = dialogUtils;
        this.activity = activity;
        this.action = function0;
    }

    /**
     * Takes an explicit selector. 0 and 1 pick the named cases, and any other value behaves like
     * the three-argument constructor.
     */
    public TryNowClickListener(Function0 function0, DialogUtils dialogUtils, Activity activity, int i) {
        this.selector = i;
        this.action = function0;
        this.utils = dialogUtils;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                // The Function0 is handed to the handler uninvoked. Whether it runs is decided
                // there.
                DialogUtils.showOptimizerRewardDialog$lambda$26(this.utils, this.activity, this.action, view);
                return;
            case 1:
                DialogUtils.showBrowserDefaultDialog$lambda$19(this.utils, this.activity, this.action, view);
                return;
            default:
                DialogUtils.showLauncherDialog$lambda$16(this.utils, this.activity, this.action, view);
                return;
        }
    }
}
