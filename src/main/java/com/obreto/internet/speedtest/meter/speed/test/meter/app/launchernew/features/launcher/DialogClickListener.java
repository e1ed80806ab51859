/*
 * Routes a dialog button click to one of four static handlers, chosen by the type code. The target
 * object is stored untyped and cast to the class that goes with the code. A mismatched pair throws
 * ClassCastException when clicked.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.content.DialogInterface;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.CheckWebViewUtil;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Codes 0, 1 and 2 pick a handler directly, and any other code goes to the default branch.
        switch (this.type) {
            case 0:
                LauncherActivity.onDialogClick((LauncherActivity) this.target, dialogInterface, i);
                return;
            case 1:
                SpActivity.onDialogClick((SpActivity) this.target, dialogInterface, i);
                return;
            case 2:
                CheckWebViewUtil.onDialogClick((CheckWebViewUtil) this.target, dialogInterface, i);
                return;
            default:
                NativeAdPresenter.a((NativeAdPresenter) this.target, dialogInterface, i);
                return;
        }
    }
}
