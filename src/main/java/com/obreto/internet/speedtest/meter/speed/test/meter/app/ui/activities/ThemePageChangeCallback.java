/*
 * Keeps the theme selection screen in step with its ViewPager2. Each time a page becomes selected,
 * the activity redraws its images for that index and the name label shows the matching theme's
 * name.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.viewpager2.widget.ViewPager2;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider;

public final class ThemePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final ThemeSelectionActivity activity;
    public final com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ThemeSelectionBinding binding;

    public ThemePageChangeCallback(ThemeSelectionActivity activity, com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ThemeSelectionBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.setUpImages(i);
        // The page index is used directly as a list index. The pager must have no more pages than
        // getThemeList() has entries, or get throws IndexOutOfBoundsException.
        this.binding.themeName.setText(ListProvider.INSTANCE.getThemeList().get(i).getName());
    }
}
