/*
 * Routes a dialog button click to one of six static DialogUtils handlers chosen by classId. Each
 * handler gets the same captured DialogUtils, activity and GeneralDialogClickListener, plus the
 * clicked view. One class serves many buttons, so the id fixed at construction is the only thing
 * that tells them apart.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.view.View;

public final class DialogClickHandler implements View.OnClickListener {

    public DialogClickHandler(DialogUtils dialogUtils, Activity activity, DialogUtils.GeneralDialogClickListener dialogClick, int classId) {
        this.classId = classId;
        this.dialogUtils = dialogUtils;
        this.activity = activity;
        this.dialogClick = dialogClick;
    }

    @Override
    public final void onClick(View view) {
        // classId selects which dialog button action this listener forwards to
        switch (this.classId) {
            case 0:
                DialogUtils.onUsageAccessPositiveClick(this.dialogUtils, this.activity, this.dialogClick, view);
                return;
            case 1:
                DialogUtils.onRateUsStartNegativeClick(this.dialogUtils, this.activity, this.dialogClick, view);
                return;
            case 2:
                DialogUtils.onRateUsStartPositiveClick(this.dialogUtils, this.activity, this.dialogClick, view);
                return;
            case 3:
                DialogUtils.onGeneralNegativeClick(this.dialogUtils, this.activity, this.dialogClick, view);
                return;
            case 4:
                DialogUtils.onGeneralPositiveClick(this.dialogUtils, this.activity, this.dialogClick, view);
                return;
            // Any id outside 0 to 4, negative ones included, reaches the internet-lost OK action,
            // so a new case needs its own explicit id rather than relying on default.
            default:
                DialogUtils.onInternetLostOkClick(this.dialogUtils, this.activity, this.dialogClick, view);
                return;
        }
    }

    public final Activity activity;
    public final DialogUtils.GeneralDialogClickListener dialogClick;
    public final int classId;
    public final DialogUtils dialogUtils;
}
