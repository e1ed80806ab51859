/*
 * Moves the dragged icon to another dock position when the reorder alarm fires. The alarm's delay
 * means only a hover that lasts lands here.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The listener of the dock's reorder alarm (DockDragListener builds it with kind 0 when an icon
 * hovers over dock slot index): the dragged icon, when it is in the dock,
 * moves to that slot. A slot off the icons (-999) leaves the order as it is.
 */
public final class DockReorderListener implements Runnable {
    public final LauncherActivity activity;
    public final int index;
    public final int kind;

    public DockReorderListener(LauncherActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        View app = LauncherActivity.getMovingApp(activity);
        LinearLayout dock = LauncherActivity.getDock(activity);
        // Nothing changes for a negative index, when no icon is moving, or when the icon is not a
        // direct child of the dock.
        if (index >= 0 && app != null && app.getParent() == dock) {
            dock.removeView(app);
            // The index is clamped after removal, since the dock then has one child fewer. For
            // example, with three icons and index 3, the icon lands at position 2, the end.
            dock.addView(app, Math.min(index, dock.getChildCount()));
        }
    }
}
