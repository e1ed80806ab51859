/*
 * Injection setup for BlockDataMainFrag, layered on NotificationPermissionFragment. It holds a
 * context wrapper tied to this fragment and serves it from getContext and through the layout
 * inflater. Each attach first makes sure the wrapper exists and then injects the fragment's
 * fields, at most once per instance.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.NotificationPermissionFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBlockDataMainFragment extends NotificationPermissionFragment {
  /**
   * Created on the first ensureComponentContext call and never replaced afterward.
   */
  private ContextWrapper componentContext;

  /**
   * Guards against double injection, because both onAttach overloads call inject during one
   * attach.
   */
  private boolean injected = false;

  /**
   * Read from the host context together with the wrapper. Before that it is false.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // With no framework context and the fix enabled, the result is null. With the fix disabled,
    // the wrapper from an earlier attach is returned instead.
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
      ((BlockDataMainFrag_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBlockDataMainFrag(UnsafeCasts.<BlockDataMainFrag>unsafeCast(this));
    }
  }

  public final void ensureComponentContext() {
    // Only the first call builds anything; later calls return at once.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Calls super first so that super.getContext() is set before the wrapper wraps it.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the existing wrapper belongs to a different activity than
    // the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
