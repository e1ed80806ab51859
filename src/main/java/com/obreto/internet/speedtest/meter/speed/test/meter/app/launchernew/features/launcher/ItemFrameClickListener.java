/*
 * Click listener for a launcher item shown in a BlissFrameLayout. It forwards the activity, the
 * item, the frame and the clicked view to a static LauncherActivity handler. Mode 0 calls
 * onFrameClicked, and any other mode calls onFrameActionClicked, so the same frame can carry two
 * different taps.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

public final class ItemFrameClickListener implements View.OnClickListener {
    public final int mode;
    public final BlissFrameLayout frameLayout;
    public final LauncherItem item;
    public final LauncherActivity activity;

    public ItemFrameClickListener(final LauncherActivity activity, final LauncherItem item, final BlissFrameLayout frameLayout, int n) {
        this.mode = n;
        this.activity = activity;
        this.item = item;
        this.frameLayout = frameLayout;
    }

    public final void onClick(final View view) {
        // Default appears first in the switch but only matches when mode is not 0.
        switch (this.mode) {
            default: {
                final BlissFrameLayout frameLayout = this.frameLayout;
                LauncherActivity.onFrameActionClicked(this.activity, this.item, frameLayout, view);
                return;
            }
            case 0: {
                final LauncherItem item = this.item;
                final BlissFrameLayout frameLayout2 = this.frameLayout;
                LauncherActivity.onFrameClicked(this.activity, item, frameLayout2, view);
                return;
            }
        }
    }
}
