/*
 * Sets up Hilt member injection for SettingsActivity2: the constructor registers an
 * ActivityInjectorListener, and inject() has the activity's component fill its fields once.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.NotificationPermissionActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingsActivity2Base extends NotificationPermissionActivity
{
    private boolean injected = false;

    public SettingsActivity2Base()
    {
        // Casting this to SettingsActivity2 means any other subclass fails with ClassCastException
        // while it is being constructed.
        this.addOnContextAvailableListener(new ActivityInjectorListener((SettingsActivity2) this, 11));
    }

    @Override
    public void inject()
    {
        // The flag is set before the injector call, so repeat calls do nothing, even after a call
        // that threw.
        if(!this.injected) {
            this.injected = true;
            ((SettingsActivity2_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsActivity2(UnsafeCasts.unsafeCast(this));
        }
    }
}
