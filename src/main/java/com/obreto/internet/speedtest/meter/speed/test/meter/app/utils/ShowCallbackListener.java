/*
 * Runs when a dialog is shown and forwards the event to one of five static DialogUtils handlers.
 * Each handler receives the stored activity, the Function1 callback and the shown DialogInterface.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class ShowCallbackListener implements DialogInterface.OnShowListener {
    public final int selector;
    public final Activity activity;
    /**
     * Passed unchanged to the chosen handler. Nothing in this class calls it.
     */
    public final Function1 config;

    public ShowCallbackListener(Activity activity, Function1 booleanCallback, int i) {
        this.selector = i;
        this.activity = activity;
        this.config = booleanCallback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Values 0 to 3 select the named cases.
        switch (this.selector) {
            case 0:
                DialogUtils.showAutoLaunchDialog$lambda$36(this.activity, this.config, dialogInterface);
                return;
            case 1:
                DialogUtils.showCongrats$lambda$61(this.activity, this.config, dialogInterface);
                return;
            case 2:
                DialogUtils.showRateUsOldPositive$lambda$29(this.activity, this.config, dialogInterface);
                return;
            case 3:
                DialogUtils.showToastDialog$lambda$42(this.activity, this.config, dialogInterface);
                return;
            // Any other selector, including 4, runs showTips$lambda$66.
            default:
                DialogUtils.showTips$lambda$66(this.activity, this.config, dialogInterface);
                return;
        }
    }
}
