/*
 * Base receiver that asks the Hilt component for field injection on the first onReceive and never
 * again for that instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_Receiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    /**
     * Double-checked locking: the volatile flag allows a lock-free check on later calls, and the
     * second check inside the lock stops two threads from injecting twice.
     */
    public void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((Receiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver((Receiver) UnsafeCasts.unsafeCast(this));
                    this.injected = true;
                }
            }
        }
    }

    /**
     * Subclasses must call super so their fields are injected before their own code uses them.
     */
    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
