/*
 * Sends a dialog's dismissal to one of five static DialogUtils handlers chosen by classId. Each
 * handler gets the captured DialogUtils, activity and GeneralDialogClickListener plus the
 * dismissed DialogInterface. Unlike DialogDismissHandler, every field has a fixed type, so no id
 * changes what the fields must hold.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.content.DialogInterface;

public final class GeneralDialogDismissHandler implements DialogInterface.OnDismissListener {

    public GeneralDialogDismissHandler(DialogUtils dialogUtils, Activity activity, DialogUtils.GeneralDialogClickListener dialogClick, int classId) {
        this.classId = classId;
        this.dialogUtils = dialogUtils;
        this.activity = activity;
        this.dialogClick = dialogClick;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // classId selects which dismiss action runs
        switch (this.classId) {
            case 0:
                DialogUtils.onRateUsNewDismissed(this.dialogUtils, this.activity, this.dialogClick, dialogInterface);
                return;

            case 1:
                DialogUtils.onRatingDismissed(this.dialogUtils, this.activity, this.dialogClick, dialogInterface);
                return;

            case 2:
                DialogUtils.onThanksDialogDismissed(this.dialogUtils, this.activity, this.dialogClick, dialogInterface);
                return;

            case 3:
                DialogUtils.onGeneralDialogDismissed(this.dialogUtils, this.activity, this.dialogClick, dialogInterface);
                return;

            // Ids 0 to 3 are matched explicitly, and every other value, negative ones included,
            // runs the feedback dismissal.
            default:
                DialogUtils.onFeedbackDismissed(this.dialogUtils, this.activity, this.dialogClick, dialogInterface);
                return;
        }
    }

    public final Activity activity;
    public final DialogUtils.GeneralDialogClickListener dialogClick;
    public final int classId;
    public final DialogUtils dialogUtils;
}
