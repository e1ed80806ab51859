/*
 * Switches between the two tabs of the high-speed countries screen. The chosen tab gets white text
 * and a drawable background, while the other tab gets the reset color and no background. The
 * activity is then told which tab is active: action 0 selects tvMobile and reports false, and any
 * other action selects tvBroadband and reports true.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;
import android.widget.TextView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityHighSpeedCountriesBinding;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants;

public final class CountryTabClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityHighSpeedCountriesBinding binding;
    public final HighSpeedCountriesActivity activity;

    public CountryTabClickListener(ActivityHighSpeedCountriesBinding binding,
            HighSpeedCountriesActivity activity, int action) {
        this.action = action;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HighSpeedCountriesActivity activity = this.activity;
        ActivityHighSpeedCountriesBinding binding = this.binding;
        // Only 0 selects the first tab; every other action value, including unexpected ones,
        // selects the second.
        switch (this.action) {
            case 0: {
                // Highlight the first tab and reset the second one
                binding.tvMobile.setTextColor(JavaConstants.colorWhite);
                int colorReset = JavaConstants.color_reset;
                TextView secondTab = binding.tvBroadband;
                secondTab.setTextColor(colorReset);
                binding.tvMobile.setBackgroundResource(R.drawable.bg_drawable_5s);
                // Resource id 0 clears the background instead of naming a drawable, so only one
                // tab shows the highlight at a time.
                secondTab.setBackgroundResource(0);
                // The styling is applied before onTabSelected, so both tabs already show the new
                // state when the activity reacts to the choice.
                activity.onTabSelected(false);
                break;
            }
            default: {
                // Highlight the second tab and reset the first one
                binding.tvBroadband.setTextColor(JavaConstants.colorWhite);
                int colorReset = JavaConstants.color_reset;
                TextView firstTab = binding.tvMobile;
                firstTab.setTextColor(colorReset);
                // Passing 0 removes the drawable that was set when this tab was last chosen.
                firstTab.setBackgroundResource(0);
                binding.tvBroadband.setBackgroundResource(R.drawable.bg_drawable_5s);
                activity.onTabSelected(true);
                break;
            }
        }
    }
}
