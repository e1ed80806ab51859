/*
 * Hilt base for WarningFragment. Each attach makes sure a component wrapper exists before
 * injecting the fragment once. The wrapper then stands in for the host context in getContext and
 * in inflated layouts, and a later attach to another activity fails its state check.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WarningFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WarningFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WarningFragmentBase extends BaseFragment {
  /**
   * Null until the first attach; then fixed for the life of the instance.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Returns null when there is no base context and the flag is false, which is the case before
    // any attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Keeps injection to a single call across both onAttach overloads.
    if (!injected) {
      injected = true;
      ((WarningFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWarningFragment(
          ((WarningFragment) UnsafeCasts.<WarningFragment>unsafeCast(this)));
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Wrapper and flag are built together and only once, from the current base context.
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
    // Inflated views see the component-aware wrapper rather than the host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException only if a wrapper exists and belongs to a different activity
    // than the one now attaching.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    inject();
  }
}
