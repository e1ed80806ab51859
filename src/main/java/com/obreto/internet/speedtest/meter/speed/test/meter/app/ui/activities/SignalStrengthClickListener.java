/*
 * One listener class serves four click actions of SignalStrengthDetailActivity, and the mode fixed
 * at construction decides which activity method onClick forwards the clicked view to.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

// Routes a view click to the SignalStrengthDetailActivity handler selected by mode.
public final class SignalStrengthClickListener implements View.OnClickListener
{
    public final int mode;
    public final SignalStrengthDetailActivity activity;

    public SignalStrengthClickListener(SignalStrengthDetailActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.mode) {
            case 0: {
            this.activity.startShare(view); return;
        } case 1: {
            this.activity.startExport(view); return;
        } case 2: {
            this.activity.backFromClick(view); return;
        } default: break;
    }
        // This is reached for any mode other than 0, 1 or 2, such as 3 or -1, so unknown modes
        // call restartFromClick rather than being ignored.
        this.activity.restartFromClick(view);
    }
}
