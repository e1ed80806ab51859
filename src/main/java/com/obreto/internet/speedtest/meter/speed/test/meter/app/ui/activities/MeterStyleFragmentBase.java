/*
 * Gives MeterStyleFragment Hilt injection. The host context is wrapped once in a component-aware
 * ContextWrapper, and both getContext and the layout inflater hand out that wrapper. Both onAttach
 * overloads build the wrapper before calling inject, so injection always runs after it exists.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MeterStyleFragmentBase extends BaseDortalorFragment {
    /**
     * Null until the first attach or getContext call that builds it; nothing here resets it
     * afterwards.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    @Override
    public Context getContext() {
        // While detached (super context null) and with the fix not disabled, returns null instead
        // of the cached wrapper; otherwise returns the wrapper, building it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((MeterStyleFragment_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMeterStyleFragment((MeterStyleFragment) UnsafeCasts.<Object>unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, at the same moment as the wrapper, and then controls every
            // later getContext call.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning the same fragment instance was attached to a second host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
