/*
 * Click listener for two buttons on the theme selection screen. It carries the screen's view
 * binding rather than the activity, and hands it with the clicked view to one of two static
 * ThemeSelectionActivity handlers chosen by the action code.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class ThemeClickListener implements View.OnClickListener {
    public final int action;
    public final com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ThemeSelectionBinding binding;

    public ThemeClickListener(com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ThemeSelectionBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // 0 picks the first handler; any other code picks the second.
        switch (this.action) {
            case 0:
                ThemeSelectionActivity.onFirstButtonClick(this.binding, view);
                break;
            default:
                ThemeSelectionActivity.onSecondButtonClick(this.binding, view);
                break;
        }
    }
}
