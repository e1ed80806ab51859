/*
 * Provides Hilt support for the Policy activity directly on AppCompatActivity. A lazily created
 * ActivityComponentManager supplies the generated component, which is used for field injection and
 * through the default ViewModel factory. onCreate takes a saved-state holder from that manager and
 * onDestroy clears it, so the holder lives as long as the activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PolicyActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the double-checked creation in componentManager makes a fully built
     * manager visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public PolicyActivityBase() {
        componentManagerLock = new Object();
        injected = false;
        // The cast throws ClassCastException for any subclass other than Policy.
        addOnContextAvailableListener(new ActivityInjectorListener((Policy) this, 10));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((Policy_GeneratedInjector)this.generatedComponent()).injectPolicy((Policy)UnsafeCasts.<Object>unsafeCast(this));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application is a generated component manager;
        // otherwise the field stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // An invalid holder receives this activity's default creation extras.
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second check, inside the
        // lock, stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
