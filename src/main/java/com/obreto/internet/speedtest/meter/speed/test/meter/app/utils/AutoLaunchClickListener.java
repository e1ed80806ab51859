/*
 * Routes a view click to one of three static DialogUtils handlers chosen by the selector. Each
 * handler receives the stored DialogUtils, the activity, the Function1 callback and the clicked
 * view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AutoLaunchClickListener implements View.OnClickListener {
    public final int selector;
    public final DialogUtils utils;
    public final Activity activity;
    /**
     * Passed unchanged to whichever handler runs. This class never invokes it itself.
     */
    public final Function1 config;

    public AutoLaunchClickListener(DialogUtils dialogUtils, Activity activity, Function1 booleanCallback, int i) {
        this.selector = i;
        this.utils = dialogUtils;
        this.activity = activity;
        this.config = booleanCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                DialogUtils.showAutoLaunchDialog$lambda$32(this.utils, this.activity, this.config, view);
                return;
            case 1:
                DialogUtils.showRateUsOldPositive$lambda$27(this.utils, this.activity, this.config, view);
                return;
            // Any selector other than 0 or 1 lands here, so 2 and any stray value run
            // showAutoLaunchDialog$lambda$33.
            default:
                DialogUtils.showAutoLaunchDialog$lambda$33(this.utils, this.activity, this.config, view);
                return;
        }
    }
}
