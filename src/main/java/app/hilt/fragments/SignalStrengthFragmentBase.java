/*
 * Hilt base for SignalStrengthFragment. On attach it builds a component wrapper around the host
 * context, records whether the getContext fix is disabled, and injects the fragment once.
 * getContext and the layout inflater then hand out that wrapper.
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
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SignalStrengthFragmentBase extends BaseDortalorFragment {
  /**
   * Null until the first attach; afterwards it is reused and compared against any new host
   * activity.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // A null base context yields null unless the flag was already read as true. Before any attach
    // the flag is false, so a detached fragment reports null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag keeps injection to one call even when both attach overloads run.
    if (!injected) {
      injected = true;
      ((SignalStrengthFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignalStrengthFragment(
          ((SignalStrengthFragment) UnsafeCasts.<SignalStrengthFragment>unsafeCast(this)));
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Both fields are set together and only once, because later calls skip this block.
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
    // Inflated views receive the wrapper as their context, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if a wrapper exists for a different activity, as when a
    // retained fragment is moved to a new host.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    inject();
  }
}
