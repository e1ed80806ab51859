/*
 * Turns a click on the signal share screen into a call to the activity's onBack: case 0 passes
 * false, and any other number passes true.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class ShareSignalClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ShareSignalResultActivity activity;

    public ShareSignalClickListener(ShareSignalResultActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; only the case number from construction matters.
        switch (this.caseIndex) {
            case 0: {
                activity.onBack(false);
                break;
            }
            default: {
                activity.onBack(true);
                break;
            }
        }

    }
}
