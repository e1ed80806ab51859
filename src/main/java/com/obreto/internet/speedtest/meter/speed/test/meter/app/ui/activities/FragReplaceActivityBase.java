/*
 * Connects FragReplaceActivity to Hilt: the constructor registers a listener for when a context
 * becomes available, and inject passes the activity to its generated component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FragReplaceActivityBase extends BaseActivity
{
    private boolean injected = false;

    public FragReplaceActivityBase()
    {
        // Casting this means only FragReplaceActivity may extend this class; any other subclass
        // throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjectorListener((FragReplaceActivity) this, 5));
    }

    @Override
    public void inject()
    {
        // After the first call the flag is set, so later calls do nothing and injection runs once
        // per instance.
        if (!injected)
        {
            injected = true;
            ((FragReplaceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragReplaceActivity((FragReplaceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
