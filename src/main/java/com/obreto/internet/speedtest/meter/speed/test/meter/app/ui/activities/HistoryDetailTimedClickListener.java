/*
 * Routes a click together with a long time value captured at construction. Kind 0 calls the share
 * handler and any other kind the export handler, and both get the activity, that time and the
 * clicked view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class HistoryDetailTimedClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryDetailActivity activity;
    /**
     * Fixed when the listener is built and passed unchanged to every share or export call.
     */
    public final long time;

    public HistoryDetailTimedClickListener(HistoryDetailActivity historyDetailActivity, long j, int i) {
        this.kind = i;
        this.activity = historyDetailActivity;
        this.time = j;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HistoryDetailActivity.Companion.shareClick(this.activity, this.time, view);
                return;
            default:
                HistoryDetailActivity.Companion.exportClick(this.activity, this.time, view);
                return;
        }
    }
}
