/*
 * Reacts to a dialog being dismissed by calling one of two static DialogUtils handlers. It
 * forwards the stored DialogUtils, the activity, the Function1 callback and the dismissed
 * DialogInterface.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final int selector;
    public final DialogUtils utils;
    public final Activity activity;
    public final Function1 config;

    public DismissCallbackListener(DialogUtils dialogUtils, Activity activity, Function1 booleanCallback, int i) {
        this.selector = i;
        this.utils = dialogUtils;
        this.activity = activity;
        this.config = booleanCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.selector) {
            case 0:
                DialogUtils.showAutoLaunchDialog$lambda$34(this.utils, this.activity, this.config, dialogInterface);
                return;
            // Every selector except 0 runs showTips$lambda$58, so callers wanting
            // showAutoLaunchDialog$lambda$34 must pass exactly 0.
            default:
                DialogUtils.showTips$lambda$58(this.utils, this.activity, this.config, dialogInterface);
                return;
        }
    }
}
