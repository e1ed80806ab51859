/*
 * Hilt base for SpeedTestHomeFragment, extending BaseFragment. On attach it creates a component
 * context once and injects the concrete fragment once. From then on getContext and the layout
 * inflater return that context.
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
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedTestHomeFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedTestHomeFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SpeedTestHomeFragmentBase extends BaseFragment {
  /**
   * Set on the first attach only; it ties this fragment instance to the activity it first joined.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // With no base context and the fix flag still false, as before any attach, the result is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Both onAttach overloads reach here, so the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((SpeedTestHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSpeedTestHomeFragment(
          ((SpeedTestHomeFragment) UnsafeCasts.<SpeedTestHomeFragment>unsafeCast(this)));
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Runs only while the wrapper is null, so the wrapper and the flag are fixed after the first
      // attach.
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
    // Cloning keeps the host inflater's settings but gives inflated views the component-aware
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper already bound to another activity makes this throw IllegalStateException; a null
    // wrapper always passes.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    inject();
  }
}
