/*
 * Connects OnBoardingActivity to Hilt on top of the subscription base activity: the constructor
 * registers a listener for when a context becomes available, and inject passes the activity to its
 * generated component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OnBoardingActivityBase extends BaseSubscribeOldActivity
{
    private boolean injected = false;

    public OnBoardingActivityBase()
    {
        // Casting this means only OnBoardingActivity may extend this class; any other subclass
        // throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjectorListener((OnBoardingActivity) this, 9));
    }

    @Override
    public void inject()
    {
        // Once the flag is set, later calls skip injection.
        if (!injected)
        {
            injected = true;
            ((OnBoardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
