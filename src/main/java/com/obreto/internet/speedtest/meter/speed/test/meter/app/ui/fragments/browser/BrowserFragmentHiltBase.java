/*
 * Hilt base for BrowserFragment that wraps the host context so injection and inflated views
 * resolve against the fragment's component. ensureComponentContext creates the wrapper once, and
 * getContext returns it; both onAttach overloads build it and then call inject, which injects only
 * on its first call. onGetLayoutInflater clones the inflater with a component-aware wrapper too.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser;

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

public abstract class BrowserFragmentHiltBase extends BaseFragment {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * Guards inject so repeated attaches never inject twice; nothing here resets it.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null while detached unless the context fix is disabled, in which case the wrapper is
    // returned even without a base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BrowserFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).injectBrowserFragment(UnsafeCasts.<BrowserFragment>unsafeCast(this));
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Built only once; the fix flag is read from the same base context at that moment.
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
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects an attach to a different activity while a wrapper from an earlier attach is still
    // held.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
