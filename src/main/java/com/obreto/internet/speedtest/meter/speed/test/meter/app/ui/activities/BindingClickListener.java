/*
 * Sends a click on the settings screen to one of two static handlers on SettingsActivity2, passing
 * the activity, its view binding and the clicked view; the case number given at construction picks
 * the handler.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SettingsActivity2 activity;
    public final com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SettingsBinding binding;

    public BindingClickListener(SettingsActivity2 activity, com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SettingsBinding binding, int i) {
        this.caseIndex = i;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 selects the toggle handler; any other value, including a negative one, goes to
        // the action handler.
        switch (this.caseIndex) {
            case 0: {
                SettingsActivity2.onToggleClick(activity, binding, it);
                break;
            }
            default: {
                SettingsActivity2.onActionClick(activity, binding, it);
                break;
            }
        }
    }
}
