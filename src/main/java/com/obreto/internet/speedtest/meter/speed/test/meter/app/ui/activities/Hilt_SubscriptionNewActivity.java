/*
 * Performs the injection step for SubscriptionNewActivity on top of BaseActivity. The constructor
 * ties injection to context availability, and inject() runs
 * SubscriptionNewActivity_GeneratedInjector against the component reached through the holder cast.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection base for SubscriptionNewActivity.
 */
public abstract class Hilt_SubscriptionNewActivity extends BaseActivity {
    private boolean injected = false;
    public Hilt_SubscriptionNewActivity() {
        // The cast means only SubscriptionNewActivity may extend this class; any other subclass
        // throws ClassCastException when constructed.
        addOnContextAvailableListener(new ActivityInjectorListener((SubscriptionNewActivity) this, 16));
    }

    @Override
    public void inject() {
        // The flag makes injection run at most once per instance.
        if (!injected) {
            // Setting the flag first means an injection that throws is not retried. Because this
            // override skips super.inject(), BaseActivity's own injector is not run separately.
            injected = true;
            ((SubscriptionNewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubscriptionNewActivity((SubscriptionNewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
