/*
 * Performs member injection for BaseLocationPermissionActivity on top of BaseDortalorActivity. A
 * listener registered in the constructor triggers it once a context exists, and inject() casts the
 * component to BaseLocationPermissionActivity_GeneratedInjector.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseLocationPermissionActivity extends BaseDortalorActivity {
    private boolean injected = false;

    public Hilt_BaseLocationPermissionActivity() {
        // Injection runs once the context is available. The cast requires the concrete class to be
        // a BaseLocationPermissionActivity.
        addOnContextAvailableListener(new com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener((BaseLocationPermissionActivity) this, 2));
    }

    @Override
    public void inject() {
        // Repeated calls return early, so members are injected once per instance.
        if (this.injected) {
            return;
        }
        // No super.inject() is called, so this injector is the only one run for the instance.
        // Dagger's members injection also fills @Inject fields declared in superclasses.
        this.injected = true;
        ((BaseLocationPermissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseLocationPermissionActivity((BaseLocationPermissionActivity) UnsafeCasts.unsafeCast(this));
    }
}
