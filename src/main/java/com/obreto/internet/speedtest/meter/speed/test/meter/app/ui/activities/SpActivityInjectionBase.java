/*
 * Base class for SpActivity that triggers Hilt member injection. The constructor registers a
 * listener that runs once a context is available, and inject() asks the generated component to
 * fill the activity's fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SpActivityInjectionBase extends BaseActivity {
    private boolean injected = false;

    public SpActivityInjectionBase() {
        // Casting this to SpActivity means only SpActivity may extend this class; any other
        // subclass throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjectorListener((SpActivity) this, 15));
    }

    @Override
    public void inject() {
        // The flag makes repeated calls do nothing, so injection runs at most once.
        if (!this.injected) {
            this.injected = true;
            ((SpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSpActivity((SpActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
