/*
 * Wraps one launcher icon's views in a FrameLayout that holds, from construction on, the
 * LauncherItem it shows. Click, drag and drop handlers can then get the item back from the view
 * alone.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

/**
 * The frame of one launcher icon, on a page, in the dock or in a folder (LauncherActivity and its
 * drag listeners read the item it shows).
 */
public class BlissFrameLayout extends FrameLayout {
    private final LauncherItem launcherItem;

    public BlissFrameLayout(Context context, LauncherItem item) {
        super(context);
        this.launcherItem = item;
    }

    public LauncherItem getLauncherItem() {
        return launcherItem;
    }
}
