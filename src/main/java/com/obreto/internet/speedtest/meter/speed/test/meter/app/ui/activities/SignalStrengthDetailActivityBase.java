/*
 * Sets up Hilt member injection for SignalStrengthDetailActivity: the constructor registers an
 * ActivityInjectorListener, and inject() reaches the activity's component through
 * GeneratedComponentManagerHolder and calls injectSignalStrengthDetailActivity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SignalStrengthDetailActivityBase extends BaseDortalorActivity
{
    private boolean injected = false;

    public SignalStrengthDetailActivityBase()
    {
        // Casting to SignalStrengthDetailActivity makes construction of any other subclass fail
        // with ClassCastException.
        this.addOnContextAvailableListener(new ActivityInjectorListener((SignalStrengthDetailActivity)
                (SignalStrengthDetailActivityBase)this, 14));
    }

    @Override
    public void inject()
    {
        // The flag is set before injecting, so the component fills the fields at most once, and it
        // never retries after a throw.
        if(!this.injected) {
            this.injected = true;
            ((SignalStrengthDetailActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignalStrengthDetailActivity(UnsafeCasts.unsafeCast((
                    Object)this));
        }
    }
}
