/*
 * A dismiss listener whose two constructors each fix the selector and the runtime types of two
 * Object fields. onDismiss casts those fields back and calls one of two static DialogUtils
 * handlers. Because each constructor stores matching types, the casts in the matching branch
 * succeed.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.LauncherSuggestBinding;
import callback.LauncherCallback;
import kotlin.jvm.functions.Function0;

public final class FunctionDismissListener implements DialogInterface.OnDismissListener {
    public final int selector;
    public final Activity activity;
    /**
     * Holds either a DialogUtils (selector 0) or a LauncherCallback (selector 1). onDismiss casts
     * it according to the selector.
     */
    public final Object target;
    /**
     * Holds either a Function0 (selector 0) or a LauncherSuggestBinding (selector 1).
     */
    public final Object action;

    public FunctionDismissListener(DialogUtils dialogUtils, Activity activity, Function0 function0) {
        this.selector = 0;
        this.target = dialogUtils;
        this.activity = activity;
        this.action = function0;
    }

    /**
     * This constructor sets selector 1, which reaches the default branch and runs
     * showLauncherDialog$lambda$15.
     */
    public FunctionDismissListener(Activity activity, LauncherCallback launcherCallback, LauncherSuggestBinding launcherSuggestBinding) {
        this.selector = 1;
        this.activity = activity;
        this.target = launcherCallback;
        this.action = launcherSuggestBinding;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.selector) {
            case 0:
                // Reached only through the first constructor. The casts mirror its parameter
                // types.
                DialogUtils.showWifiLoadingDialog$lambda$14((DialogUtils) this.target, this.activity, (Function0) this.action, dialogInterface);
                return;
            default:
                DialogUtils.showLauncherDialog$lambda$15(this.activity, (LauncherCallback) this.target, (LauncherSuggestBinding) this.action, dialogInterface);
                return;
        }
    }
}
