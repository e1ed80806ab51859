/*
 * Hilt base for the launcher home fragment. When the fragment attaches, it wraps the host context
 * in a component context and then runs field injection once. That wrapper is what getContext
 * returns and what new layout inflaters use, so injected views see the component context. Both
 * onAttach overloads follow the same order: super, then ensureComponentContext, then inject.
 */
package app.launcher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LauncherBaseFragment extends BaseDortalorFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the get-context fix is disabled. In that
        // case the wrapper built earlier keeps being returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to one run per
        // instance.
        if (!injected) {
            injected = true;
            // The generated component must be the LauncherHomeFragmentNew injector, and this
            // instance must be a LauncherHomeFragmentNew. Otherwise the casts throw
            // ClassCastException.
            LauncherHomeFragmentNew_GeneratedInjector component =
                    ((LauncherHomeFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                            .generatedComponent());

            component.injectLauncherHomeFragmentNew((LauncherHomeFragmentNew) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        // The wrapper is built lazily, only once. The fix flag is read from the same base context
        // at that moment, so a later context change does not update either value.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component wrapper, so views inflated through it resolve the Hilt
        // context rather than the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity. Reattaching to
        // a different activity throws IllegalStateException instead of reusing the stale wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
