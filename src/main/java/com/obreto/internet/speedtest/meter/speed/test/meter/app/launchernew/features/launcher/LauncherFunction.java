/*
 * Function whose mapping depends on mode. Mode 0 turns a LauncherAppItem into the result of
 * prepareSuggestedApp. Any other mode maps a search string through
 * LauncherActivity.mapSearchResult. The input type must match the mode, or the cast throws.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import app.launcher.LauncherAppItem;

import java.util.function.Function;

public final class LauncherFunction implements Function {
    public final int mode;
    public final LauncherActivity activity;

    public LauncherFunction(final LauncherActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    public final Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return LauncherActivity.mapSearchResult(this.activity, (String) o);
            }
            case 0: {
                return this.activity.prepareSuggestedApp((LauncherAppItem) o);
            }
        }
    }
}
