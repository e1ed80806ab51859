/*
 * Base class for WifiDeviceDetailActivity that starts Hilt injection. The constructor registers a
 * listener for when a context becomes available, and inject() calls the generated injector
 * declared in WifiDeviceDetailActivity_GeneratedInjector.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WifiDeviceDetailInjectionBase extends BaseSubscribeOldActivity {
    private boolean injected = false;
    public WifiDeviceDetailInjectionBase() {
        // Casting this to WifiDeviceDetailActivity restricts subclassing to that activity; any
        // other subclass throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityInjectorListener((WifiDeviceDetailActivity) this, 20));
    }

    @Override
    public void inject() {
        // Guarded so the injected fields are filled once, even if inject() is called again.
        if (!injected) {
            injected = true;
            ((WifiDeviceDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWifiDeviceDetailActivity((WifiDeviceDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
