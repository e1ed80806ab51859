/*
 * Hands the activity's context-available callback on to injection: once a Context exists, it calls
 * inject on the LauncherActivity passed to the constructor.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final LauncherActivity activity;
    
    public ContextAvailableListener(final LauncherActivity activity) {
        this.activity = activity;
    }
    
    @Override  // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(final Context context) {
        this.activity.inject();
    }
}
