/*
 * One object serves a HistoryDetailActivity in two roles: as the target notified when a click
 * animation ends, and as an activity-result callback.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import listener.ClickAnimTarget;

public final class HistoryDetailCallbacks implements ActivityResultCallback, ClickAnimTarget {
    public final HistoryDetailActivity activity;

    public HistoryDetailCallbacks(HistoryDetailActivity historyDetailActivity) {
        this.activity = historyDetailActivity;
    }

    @Override
    public void onClickAnimationEnd() {
        // Calls onBack with true once the animation has finished.
        this.activity.onBack(true);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is cast to ActivityResult, so any other type throws ClassCastException.
        HistoryDetailActivity.Companion.handleResult(this.activity, (ActivityResult) obj);
    }
}
