/*
 * Base for BrowserTabFragment that ties Hilt injection to the fragment lifecycle. Both onAttach
 * overloads build the component context wrapper and then call inject, and the injected flag makes
 * the injector run at most once per instance. getContext and the layout inflater hand out contexts
 * wrapped by FragmentComponentManager, so lookups through them can reach the fragment's component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBrowserTabFragment extends BaseFragment {

    private ContextWrapper componentContext;
    /**
     * Stays false until ensureComponentContext first runs.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null while there is no host context, unless the context fix is disabled; in that
        // case the wrapper is ensured and returned, which may be one built during an earlier
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so the second onAttach path does nothing, and an
        // injector that throws is not retried on later calls.
        if (!injected) {
            injected = true;
            ((BrowserTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBrowserTabFragment((BrowserTabFragment) UnsafeCasts.<Object>unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        // Built once and kept even across later attaches, which is why onAttach(Activity) checks
        // that the stored wrapper still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context, so views inflated by this fragment get a
        // context that can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects reattaching to a different activity, since the stored wrapper would still point
        // at the old one; checkState throws with this message.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureComponentContext();
        this.inject();
    }

}
