/*
 * Injects the Firebase messaging service's dependencies once, at creation, before its
 * messaging-service superclass runs onCreate. The component manager is created lazily under
 * double-checked locking on a private lock, and generatedComponent() reads the component from it.
 * inject() casts that component to the generated injector and passes this service, cast unchecked
 * to MyFirebaseMessagingService.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import androidx.annotation.CallSuper;

import com.dortalor.android.sdk.core.fcm.BaseIkFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseMyFirebaseMessagingService extends BaseIkFirebaseMessagingService implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked first null check in componentManager() sees a manager published by
     * another thread.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a repeat call to inject() does nothing.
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
            ((MyFirebaseMessagingService_GeneratedInjector) generatedComponent())
                    .injectMyFirebaseMessagingService(
                            UnsafeCasts.<MyFirebaseMessagingService>unsafeCast(this)
                    );
        }
    }

    /**
     * Overrides must call super, or injection never happens.
     */
    @CallSuper
    @Override
    public void onCreate() {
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
