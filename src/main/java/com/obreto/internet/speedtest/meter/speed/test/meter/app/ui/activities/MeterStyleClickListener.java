package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

/**
 * Kind 0 is the back button. Every other kind is treated as save.
 */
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
                MeterStyleFragment.onBackButtonClick(this.fragment, view);
                return;
            default:
                MeterStyleFragment.onSaveButtonClick(this.fragment, view);
                return;
        }
    }
}
