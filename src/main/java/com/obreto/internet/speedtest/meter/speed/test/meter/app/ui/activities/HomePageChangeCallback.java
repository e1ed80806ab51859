package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Passes each position reported to onPageSelected on to the activity, so the tab colours follow the pager.
 */
public final class HomePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeActivity activity;

    public HomePageChangeCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.changeTabColors(position);
    }
}
