/*
 * Base for LauncherActivity that runs Hilt injection once. The constructor registers a
 * ContextAvailableListener, which calls inject when a context becomes available. The injected flag
 * makes any later calls do nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorLauncherActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LauncherActivityBase extends BaseDortalorLauncherActivity {
    private boolean injected = false;

    public LauncherActivityBase() {
        // The cast needs every instance to be a LauncherActivity; any other subclass fails here
        // during construction.
        addOnContextAvailableListener(new ContextAvailableListener((LauncherActivity) this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LauncherActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLauncherActivity((LauncherActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
