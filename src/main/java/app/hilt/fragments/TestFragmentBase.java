/*
 * Hilt base for TestFragment, built on BaseLastKnownLocationFragment. Attaching creates a
 * component wrapper around the host context and then injects the concrete fragment exactly once.
 * getContext and the layout inflater return the wrapper rather than the raw context, and a second
 * attach to a different activity is rejected.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLastKnownLocationFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TestFragmentBase extends BaseLastKnownLocationFragment {
    /**
     * Lazily created component context; once set it is never replaced.
     */
    private ContextWrapper componentContext;

    private boolean injected = false;
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // For example, a fragment that has never been attached has a null base context and a false
        // flag, so it returns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Injection runs at most once, even though each onAttach overload calls this method.
        if (!injected) {
            injected = true;
            ((TestFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTestFragment(
                    ((TestFragment) UnsafeCasts.<TestFragment>unsafeCast(this)));
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper must exist before inject runs, which is why both attach paths call this
            // first.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first built, from the same base context.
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
        // Views inflated by this fragment get the wrapper as their context, so they can resolve
        // through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Given activity B while the wrapper still belongs to activity A, this throws
        // IllegalStateException; the first attach always passes.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}
