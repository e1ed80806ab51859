/*
 * Hilt base for AppDrawerFragment. It wraps the host context in a component context, returns that
 * wrapper from getContext and from the layout inflater, and injects the fragment's dependencies on
 * attach. Both onAttach overloads follow the same order: super first, then ensureComponentContext,
 * then inject, so the wrapper exists before injection runs. The three private fields are set
 * lazily and are never reset in this class.
 */
package app.launcher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.AdBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AppDrawerFragmentBase extends AdBottomSheetFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context the fragment reports null, as a detached fragment should. Only when
        // the Hilt flag turns that fix off does it fall through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // The flag limits injection to one run, even though both onAttach overloads call this and
        // a fragment can be attached again.
        if (!this.injected) {
            this.injected = true;
            ((AppDrawerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppDrawerFragment((AppDrawerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        // The wrapper is built once, on first use, and the get-context flag is read from the same
        // host context at that moment.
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component wrapper makes views inflated for this fragment see
        // the Hilt context instead of the bare host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so checkState throws in that case. A first attach, with no wrapper yet, always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
