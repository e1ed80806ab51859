/*
 * Injects BaseLastKnownLocationActivity's fields from the activity's component and sits between
 * NotificationPermissionActivity and that class. The constructor ties injection to context
 * availability. inject() reaches the component through the GeneratedComponentManagerHolder this
 * instance is cast to, then calls the matching injector method.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseLastKnownLocationActivity extends com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.NotificationPermissionActivity {
    private boolean injected = false;

    public Hilt_BaseLastKnownLocationActivity() {
        // Injection runs once the context is available. The cast means this only works when the
        // concrete class is a BaseLastKnownLocationActivity.
        addOnContextAvailableListener(new com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener((BaseLastKnownLocationActivity) this, 1));
    }

    @Override
    public void inject() {
        // Repeated calls return early, so members are injected once per instance.
        if (this.injected) {
            return;
        }
        // The flag is set before the injector call, so an injection that throws is not retried.
        // This override never calls super.inject().
        this.injected = true;
        ((BaseLastKnownLocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseLastKnownLocationActivity((BaseLastKnownLocationActivity) UnsafeCasts.unsafeCast(this));
    }
}
