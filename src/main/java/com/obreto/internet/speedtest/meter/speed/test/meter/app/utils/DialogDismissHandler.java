/*
 * Sends a dialog's dismissal to one of five static DialogUtils handlers chosen by classId. The
 * onResult field is untyped because its type depends on the id. Ids 0 to 3 cast it to Function1,
 * and any other id casts it to GeneralDialogClickListener.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {

    public DialogDismissHandler(Activity activity, Object onResult, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.onResult = onResult;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // classId selects which dismiss action runs; onResult's type depends on it
        switch (this.classId) {
            // Ids 0 to 3 all require onResult to be a Function1.
            case 0:
                DialogUtils.onRateUsOldDismissed(this.activity, (Function1)this.onResult, dialogInterface);
                return;

            case 1:
                DialogUtils.onCongratsShownFalse(this.activity, (Function1)this.onResult, dialogInterface);
                return;

            case 2:
                DialogUtils.onHelpDialogShown(this.activity, (Function1)this.onResult, dialogInterface);
                return;

            case 3:
                DialogUtils.onToastDialogDismissedFalse(this.activity, (Function1)this.onResult, dialogInterface);
                return;

            // Every id above 3 or below 0 lands here, so onResult must be a
            // GeneralDialogClickListener for those ids, or the cast throws ClassCastException when
            // the dialog is dismissed.
            default:
                DialogUtils.onUsageAccessDismissed(this.activity, (DialogUtils.GeneralDialogClickListener)this.onResult, dialogInterface);
                return;
        }
    }

    public final Activity activity;
    public final Object onResult;
    public final int classId;
}
