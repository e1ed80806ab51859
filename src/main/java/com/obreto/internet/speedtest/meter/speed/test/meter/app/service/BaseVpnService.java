/*
 * Gives the VPN service its dependencies once, when created, before VpnService.onCreate runs.
 * componentManager() lazily builds one ServiceComponentManager with double-checked locking, and
 * generatedComponent() delegates to it. inject() casts the component to the BlackHoleService
 * injector and passes this service, cast unchecked to BlackHoleService.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.net.VpnService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseVpnService extends VpnService implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped to true before injection, so later calls to inject() skip it.
     */
    private boolean injected = false;

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BlackHoleService_GeneratedInjector) generatedComponent())
                    .injectBlackHoleService(
                            UnsafeCasts.<BlackHoleService>unsafeCast(this)
                    );
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The first check avoids taking the lock once the manager exists; the second, under the
        // lock, stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
