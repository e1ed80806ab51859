/*
 * Base for the launcher activity, driving Hilt field injection. Its constructor registers an
 * ActivityInjectorListener with id 0. When the context becomes available, that listener calls
 * inject(), which gets the generated component and injects the LauncherOldActivity through it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LauncherOldActivityBase extends BaseActivity {
    /**
     * Set before injecting, so a later call to inject(), from the listener or from a subclass,
     * returns at once.
     */
    private boolean injected;

    public LauncherOldActivityBase() {
        this.injected = false;
        // Registered in the constructor so it is in place before the context becomes available.
        addOnContextAvailableListener(new ActivityInjectorListener((LauncherOldActivity) this, 0));
    }

    @Override // com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LauncherOldActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLauncherOldActivity((LauncherOldActivity) UnsafeCasts.unsafeCast(this));
    }
}
