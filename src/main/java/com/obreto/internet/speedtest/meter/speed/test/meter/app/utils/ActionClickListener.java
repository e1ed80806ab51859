/*
 * Routes a view click to one of nine static handlers on DialogUtils, chosen by an integer fixed at
 * construction, so one listener class can serve many dialog buttons. Every branch passes the same
 * three values: the stored DialogUtils instance, the activity and the clicked view. The handler
 * does all the work, and this class keeps no state beyond those fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick. Values 0 to 7 map to the named cases. Any other value,
     * whether 8, negative or large, falls to the default and runs showWifiLoadingDialog$lambda$10.
     */
    public final int selector;
    public final DialogUtils utils;
    public final Activity activity;

    public ActionClickListener(DialogUtils dialogUtils, Activity activity, int i) {
        this.selector = i;
        this.utils = dialogUtils;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The selector is final, so a given instance always calls the same handler on every click.
        switch (this.selector) {
            case 0:
                DialogUtils.showHelpDialog$lambda$20(this.utils, this.activity, view);
                return;
            case 1:
                DialogUtils.showWifiLoadingDialog$lambda$9(this.utils, this.activity, view);
                return;
            case 2:
                DialogUtils.showConnectDialog$lambda$2(this.utils, this.activity, view);
                return;
            case 3:
                DialogUtils.showConnectDialog$lambda$1(this.utils, this.activity, view);
                return;
            case 4:
                DialogUtils.showHelpDialog$lambda$19(this.utils, this.activity, view);
                return;
            case 5:
                DialogUtils.showThanksDialog$lambda$31(this.utils, this.activity, view);
                return;
            case 6:
                DialogUtils.showTipsDialog$lambda$27(this.utils, this.activity, view);
                return;
            case 7:
                DialogUtils.showHelpDialog$lambda$21(this.utils, this.activity, view);
                return;
            default:
                DialogUtils.showWifiLoadingDialog$lambda$10(this.utils, this.activity, view);
                return;
        }
    }
}
