/*
 * Hilt base for the onboarding full-ad fragment. On attach it wraps the host context in a
 * component context and then injects the concrete fragment. Both getContext and the layout
 * inflater return that wrapper.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFullAdFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFullAdFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OnBoardFullAdFragmentBase extends BaseDortalorFragment {
    /**
     * Built lazily on the first attach and then kept, so a later attach to another activity is
     * checked against it.
     */
    private ContextWrapper componentContext;

    private boolean injected = false;
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a detached fragment returns null. If
        // the flag was read as true, the cached wrapper is returned even when the base context is
        // gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads can run for one attach, so this flag limits injection to a
        // single call per instance.
        if (!injected) {
            injected = true;
            ((OnBoardFullAdFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnBoardFullAdFragment(
                    ((OnBoardFullAdFragment) UnsafeCasts.<OnBoardFullAdFragment>unsafeCast(this)));
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context used for the wrapper. It only affects what
            // getContext returns when the base context is null.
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
        // Cloning with the wrapper gives views inflated by this fragment the component-aware
        // context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes when there is no wrapper yet or when the wrapper belongs to this activity. A
        // wrapper built for activity A followed by an attach to activity B throws
        // IllegalStateException.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}
