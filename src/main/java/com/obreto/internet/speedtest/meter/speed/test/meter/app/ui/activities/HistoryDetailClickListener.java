/*
 * Routes a click to the HistoryDetailActivity companion. Kind 0 restarts, 1 goes back and any
 * other kind deletes, and each handler receives the activity and the clicked view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class HistoryDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryDetailActivity activity;

    public HistoryDetailClickListener(HistoryDetailActivity historyDetailActivity, int i) {
        this.kind = i;
        this.activity = historyDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The kind was fixed at construction, so each button needs its own instance.
        switch (this.kind) {
            case 0:
                HistoryDetailActivity.Companion.restartClick(this.activity, view);
                return;
            case 1:
                HistoryDetailActivity.Companion.backPress(this.activity, view);
                return;
            default:
                HistoryDetailActivity.Companion.deleteClick(this.activity, view);
                return;
        }
    }
}
