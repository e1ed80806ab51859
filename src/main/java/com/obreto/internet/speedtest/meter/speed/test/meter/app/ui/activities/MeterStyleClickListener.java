/*
 * Handles both buttons of the meter-style fragment. Kind 0 only closes through onClickBack, while
 * any other kind first saves the selected style and then closes.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class MeterStyleClickListener implements View.OnClickListener {
    public final int kind;
    public final MeterStyleFragment fragment;

    public MeterStyleClickListener(MeterStyleFragment meterStyleFragment, int i) {
        this.kind = i;
        this.fragment = meterStyleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Back leaves the stored meter style as it was.
                this.fragment.onClickBack();
                return;
            default:
                // Save stores the 0-based selection as the 1-based meter style, then closes like back.
                this.fragment.getMyPref().setMeterStyle(this.fragment.getSelectedPos() + 1);
                // The preference is written before onClickBack is called, so the selection is read
                // while the fragment is still open.
                this.fragment.onClickBack();
                return;
        }
    }
}
