/*
 * Routes clicks from seven home menu entries through one listener class. The action code fixed at
 * construction selects which static HomeActivity handler runs with the activity and the clicked
 * view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 5 map to the first six handlers in order. Code 6, and any other value
        // including negatives, reaches the seventh handler, so an out-of-range code still runs
        // that handler rather than nothing.
        switch (this.action) {
            case 0:
                HomeActivity.onFirstMenuClick(this.activity, view);
                return;
            case 1:
                HomeActivity.onSecondMenuClick(this.activity, view);
                return;
            case 2:
                HomeActivity.onThirdMenuClick(this.activity, view);
                return;
            case 3:
                HomeActivity.onFourthMenuClick(this.activity, view);
                return;
            case 4:
                HomeActivity.onFifthMenuClick(this.activity, view);
                return;
            case 5:
                HomeActivity.onSixthMenuClick(this.activity, view);
                return;
            default:
                HomeActivity.onSeventhMenuClick(this.activity, view);
                return;
        }
    }
}
