/*
 * Click listener that forwards a tap on a launcher item's view to a static LauncherActivity
 * handler, along with the activity, the item and the clicked view. Mode 0 goes to onItemClicked;
 * any other mode goes to onItemActionClicked.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final LauncherItem item;
    public final LauncherActivity activity;

    public ItemClickListener(final LauncherActivity activity, final LauncherItem item, int n) {
        this.mode = n;
        this.activity = activity;
        this.item = item;
    }

    public final void onClick(final View view) {
        // Default is written first but only runs when mode is not 0.
        switch (this.mode) {
            default: {
                LauncherActivity.onItemActionClicked(this.activity, this.item, view);
                return;
            }
            case 0: {
                final LauncherItem item = this.item;
                LauncherActivity.onItemClicked(this.activity, item, view);
                return;
            }
        }
    }
}
