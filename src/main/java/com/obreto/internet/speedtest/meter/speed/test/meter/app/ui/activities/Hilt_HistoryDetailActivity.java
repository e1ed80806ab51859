/*
 * Provides member injection for HistoryDetailActivity over BaseDortalorActivity. The constructor
 * registers an ActivityInjectorListener for this activity, and inject() runs
 * HistoryDetailActivity_GeneratedInjector through the component found on this instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for HistoryDetailActivity. Because of the constructor cast, any other subclass
 * throws ClassCastException when it is built.
 */
public abstract class Hilt_HistoryDetailActivity extends BaseDortalorActivity
{
    /**
     * Each level of the hierarchy has its own private flag. Only this one is checked, because this
     * inject() overrides the bases' versions without calling super.inject().
     */
    private boolean injected = false;

    public Hilt_HistoryDetailActivity()
    {
        addOnContextAvailableListener(new ActivityInjectorListener((HistoryDetailActivity) this, 6));
    }

    @Override
    public void inject()
    {
        if (!injected)
        {
            // The flag is set before injecting, so repeated calls do nothing, even when the first
            // injection threw.
            injected = true;
            ((HistoryDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHistoryDetailActivity((HistoryDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
