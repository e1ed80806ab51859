/*
 * Makes the bottom sheet injectable. Both onAttach overloads build a wrapped component context
 * once and then inject BaseBottomSheetFragment's fields through a lazily created
 * FragmentComponentManager. getContext() and onGetLayoutInflater() hand out wrapped contexts, and
 * the view model factory is routed through Hilt. The cached context ties the fragment to the first
 * activity it attached to.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BaseBottomSheetFragment. It owns its own component manager instead of inheriting one.
 */
public abstract class Hilt_BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach. onAttach(Activity) compares its activity with the one this
   * wrapper holds.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * When true, getContext() skips the null check on super.getContext() and still returns the
   * cached wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Resolves through componentManager(), so the first call creates the manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable factory, called at most once from componentManager().
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns null before attach unless the get-context fix flag is disabled. Otherwise it returns
   * the cached wrapper.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * Wraps the default factory so view models requested by this fragment can be built by Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs once. A later attach keeps the wrapper made from the first context.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      // The flag is read in the same step, so it is fixed by the first context and never read
      // again.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Both onAttach overloads reach here. The flag keeps injection to one pass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseBottomSheetFragment_GeneratedInjector) generatedComponent()).injectBaseBottomSheetFragment(UnsafeCasts.<BaseBottomSheetFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // initComponentContext needs super.getContext(), which the host supplies by the time onAttach
    // runs. Injection follows once the wrapper exists.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the base inflater's settings but inflates through a wrapper built from that
    // inflater and this fragment.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once set, and the second check stops
   * two threads both creating a manager.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Throws if re-attached to an activity other than the one the cached wrapper holds.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
