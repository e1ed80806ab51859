/*
 * Connects HomeActivity to Hilt on top of the location base activity: the constructor registers a
 * listener for when a context becomes available, and inject passes the activity to its generated
 * component only once.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeActivityBase extends BaseLastKnownLocationActivity
{
    private boolean injected = false;

    public HomeActivityBase()
    {
        // The cast throws ClassCastException for any subclass other than HomeActivity.
        addOnContextAvailableListener(new ActivityInjectorListener((HomeActivity) this, 7));
    }

    @Override
    public void inject()
    {
        if (!injected)
        {
            injected = true;
            ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
