/*
 * Base for DataUsageActivity that performs Hilt field injection once. The constructor registers a
 * listener that fires when a context becomes available. inject() then asks the generated component
 * to inject the activity, guarded by a flag.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableDataUsageActivity extends BaseDortalorActivity {
    private boolean injected = false;

    public InjectableDataUsageActivity() {
        // The listener receives this activity cast to DataUsageActivity, so any other subclass
        // fails here with ClassCastException. 3 is the code handed to that listener.
        addOnContextAvailableListener(new com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener((DataUsageActivity) this, 3));
    }

    @Override
    public void inject() {
        // The flag turns repeated calls into no-ops, so fields are injected at most once per
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DataUsageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDataUsageActivity((DataUsageActivity) UnsafeCasts.unsafeCast(this));
    }
}
