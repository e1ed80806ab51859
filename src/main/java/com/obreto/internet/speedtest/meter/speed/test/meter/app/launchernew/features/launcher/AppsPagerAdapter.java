/*
 * Lays out launcher items as pages of a 3 by 3 grid, nine items per page, for a ViewPager.
 * getCount derives the page count from the list size, and instantiateItem builds one page on
 * demand by slicing the list at that page's offset. It wraps each item in a view sized by the
 * activity's device profile. Each page's GridLayout is both added to the container and returned as
 * the page key, so isViewFromObject and destroyItem work on that same view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

import java.util.ArrayList;

/**
 * The list is kept as passed in rather than copied, so a later change in its size changes
 * getCount.
 */
public final class AppsPagerAdapter extends PagerAdapter {
    public final LauncherActivity activity;
    public final ArrayList items;
    /**
     * Used only as the context for inflating page layouts, while activity supplies the device
     * profile and the app views.
     */
    public final LauncherActivity launcher;

    public AppsPagerAdapter(LauncherActivity launcherActivity, LauncherActivity launcherActivity2, ArrayList arrayList) {
        super();
        this.activity = launcherActivity;
        this.launcher = launcherActivity2;
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        // Rounds up so a partly filled last page still counts. For example, 20 items give 20 / 9 =
        // 2.22, so 3 pages, and an empty list gives 0 pages.
        return (int) Math.ceil((double) (((float) this.items.size()) / 9.0f));
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        GridLayout gridLayout = (GridLayout) LayoutInflater.from(this.launcher).inflate(R.layout.apps_page, viewGroup, false);
        gridLayout.setRowCount(3);
        gridLayout.setColumnCount(3);
        // Each edge gets half the profile's cellPadding.
        gridLayout.setPadding(LauncherActivity.getDeviceProfile(this.activity).cellPadding / 2, LauncherActivity.getDeviceProfile(this.activity).cellPadding / 2, LauncherActivity.getDeviceProfile(this.activity).cellPadding / 2, LauncherActivity.getDeviceProfile(this.activity).cellPadding / 2);
        int i2 = 0;
        while (true) {
            // Index into the full list for slot i2 of page i. On page 2 of a 20-item list the
            // slots map to indices 18 and 19.
            int i3 = (i * 9) + i2;
            // Stops after nine slots or at the end of the list, so the last page may hold fewer
            // than nine views.
            if (i3 >= this.items.size() || i2 >= 9) {
                break;
            }
            View appView = LauncherActivity.createAppView(this.activity, (LauncherItem) this.items.get(i3));
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.height = LauncherActivity.getDeviceProfile(this.activity).cellHeight;
            layoutParams.width = LauncherActivity.getDeviceProfile(this.activity).cellWidth;
            // Labels are always made visible on these pages.
            appView.findViewById(R.id.app_label).setVisibility(View.VISIBLE);
            appView.setLayoutParams(layoutParams);
            gridLayout.addView(appView);
            i2++;
        }
        // The page is attached to the container here, which PagerAdapter requires, and destroyItem
        // later detaches it.
        viewGroup.addView(gridLayout);
        return gridLayout;
    }
}
