/*
 * Turns a view click into a call to one of four static DataUsageActivity handlers, chosen by the
 * kind fixed at construction, so one class can serve several buttons.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

/**
 * Kind 0 opens the usage-access settings, 1 shows mobile usage, 2 Wi-Fi usage; any other kind goes back.
 */
public final class DataUsageClickListener implements View.OnClickListener {
    public final int kind;
    public final DataUsageActivity activity;

    /**
     * The kind never changes after construction, so each instance stays tied to one action for its
     * whole life.
     */
    public DataUsageClickListener(DataUsageActivity dataUsageActivity, int i) {
        this.kind=i;
        this.activity=dataUsageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Every handler gets the activity and the clicked view.
                DataUsageActivity.openUsageSettings(this.activity, view);
                return;
            case 1:
                DataUsageActivity.showMobileUsage(this.activity, view);
                return;
            case 2:
                DataUsageActivity.showWifiUsage(this.activity, view);
                return;
            default:
                DataUsageActivity.handleBackClick(this.activity, view);
                return;
        }
    }
}
