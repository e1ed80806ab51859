/*
 * Base class for SubscriptionOldActivity that performs Hilt injection. A listener registered in
 * the constructor fires when a context becomes available, and inject() asks the generated
 * component to fill the activity's fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SubscriptionOldInjectionBase extends BaseActivity {
    private boolean injected = false;
    public SubscriptionOldInjectionBase() {
        // The cast means SubscriptionOldActivity must be the concrete subclass, or construction
        // throws ClassCastException.
        addOnContextAvailableListener(new ActivityInjectorListener((SubscriptionOldActivity) this, 17));
    }

    @Override
    public void inject() {
        // The guard keeps injection to a single run, however often inject() is called.
        if (!injected) {
            injected = true;
            ((SubscriptionOldActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubscriptionOldActivity((SubscriptionOldActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
