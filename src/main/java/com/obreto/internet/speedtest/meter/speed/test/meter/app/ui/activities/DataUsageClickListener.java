package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

/**
 * Kind 0 is back, 1 is next and 2 is refresh. Every other kind, including unexpected ones, resets.
 */
public final class DataUsageClickListener implements View.OnClickListener {
    public final int kind;
    public final DataUsageActivity activity;

    public DataUsageClickListener(DataUsageActivity dataUsageActivity, int i) {
        this.kind=i;
        this.activity=dataUsageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DataUsageActivity.onBackClick(this.activity, view);
                return;
            case 1:
                DataUsageActivity.onNextClick(this.activity, view);
                return;
            case 2:
                DataUsageActivity.onRefreshClick(this.activity, view);
                return;
            default:
                DataUsageActivity.onResetClick(this.activity, view);
                return;
        }
    }
}
