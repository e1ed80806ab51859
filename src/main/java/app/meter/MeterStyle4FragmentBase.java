/*
 * Provides the Hilt plumbing for the fourth meter-style fragment: a single component context
 * wrapper, one-time field injection and a cloned inflater tied to this fragment. Both onAttach
 * overloads ensure the wrapper before injecting. getContext afterwards exposes the wrapper instead
 * of the host context.
 */
package app.meter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle4Fragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle4Fragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MeterStyle4FragmentBase extends BaseFragment {

    /**
     * Built from the host context on first use and never set back to null.
     */
    private ContextWrapper componentContext;
    /**
     * Filled in alongside the wrapper, so it stays false until the first attach.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Null is returned when there is no host context and the flag is false. If the flag is
        // true, the earlier wrapper comes back instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag flips before injecting, so later calls return at once. This instance must
            // be a component holder whose component implements the style-4 injector, or the casts
            // throw ClassCastException.
            injected = true;
            ((MeterStyle4Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder)
                    UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMeterStyle4Fragment(
                    UnsafeCasts.<MeterStyle4Fragment>unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Requires the host context, which is present once super.onAttach has run.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // The clone inflates through a wrapper bound to this fragment, so views get the component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A prior wrapper must resolve to the same activity passed here; a mismatch fails the
        // check.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
