/*
 * Injects this monitor service's dependencies once, at creation, before the Service superclass's
 * onCreate runs. componentManager() builds a ServiceComponentManager lazily under double-checked
 * locking, and generatedComponent() asks that manager for the component. inject() casts the
 * component to the generated injector and hands it this service, cast unchecked to
 * LiveNetworkMonitor.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseLiveNetworkMonitorService extends Service implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a thread that skips the lock in componentManager() still sees a fully built
     * manager.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards against a second injection when inject() is called again.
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
            ((LiveNetworkMonitor_GeneratedInjector) generatedComponent())
                    .injectLiveNetworkMonitor(
                            UnsafeCasts.<LiveNetworkMonitor>unsafeCast(this)
                    );
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so injected fields are already set when the superclass onCreate
        // work runs.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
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
