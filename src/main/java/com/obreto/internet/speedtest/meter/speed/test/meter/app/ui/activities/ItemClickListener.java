/*
 * One listener class serves ten settings items of SettingsActivity2. The action code given at
 * construction chooses which static handler of the activity receives the activity and the clicked
 * view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance serves exactly one item.
     */
    public final int action;
    public final SettingsActivity2 activity;

    public ItemClickListener(SettingsActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 through 8 map to the first nine handlers in order. Code 9 and every other value,
        // negatives included, reach the tenth handler. A new item therefore needs its own case
        // before default, or it would run the tenth handler.
        switch (this.action) {
            case 0:
                SettingsActivity2.onFirstItemClick(this.activity, view);
                return;
            case 1:
                SettingsActivity2.onSecondItemClick(this.activity, view);
                return;
            case 2:
                SettingsActivity2.onThirdItemClick(this.activity, view);
                return;
            case 3:
                SettingsActivity2.onFourthItemClick(this.activity, view);
                return;
            case 4:
                SettingsActivity2.onFifthItemClick(this.activity, view);
                return;
            case 5:
                SettingsActivity2.onSixthItemClick(this.activity, view);
                return;
            case 6:
                SettingsActivity2.onSeventhItemClick(this.activity, view);
                return;
            case 7:
                SettingsActivity2.onEighthItemClick(this.activity, view);
                return;
            case 8:
                SettingsActivity2.onNinthItemClick(this.activity, view);
                return;
            default:
                SettingsActivity2.onTenthItemClick(this.activity, view);
                return;
        }
    }
}
