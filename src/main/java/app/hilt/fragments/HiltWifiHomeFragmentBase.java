/*
 * Hooks WifiHomeFragment into Hilt's fragment component manager. Either onAttach overload first
 * wraps the host context once through ensureComponentContext and then calls inject, which asks
 * this object's component for the WifiHomeFragment injector and injects at most once. getContext
 * and onGetLayoutInflater then hand out the wrapped context in place of the raw host.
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
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiHomeFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiHomeFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltWifiHomeFragmentBase extends BaseFragment {
  /**
   * Both onAttach overloads call inject, so this flag keeps the fragment from being injected
   * twice.
   */
  private boolean injected = false;

  /**
   * Created lazily and never cleared here, so it stays tied to the first host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext; while false, getContext reports null once the fragment
   * has no host context.
   */
  private boolean disableGetContextFix;

  public final void ensureComponentContext() {
    // Both fields are filled in one step, so later calls do nothing.
    if (componentContext == null) {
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper tied to this fragment, so views inflated through it get
    // that context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Example: once detached, the flag false gives null, and the flag true gives the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails the state check when an earlier attach wrapped a different activity, because the
    // wrapper is never rebuilt.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the call, so an injection that throws is not retried on a later attach.
      injected = true;
      ((WifiHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWifiHomeFragment(UnsafeCasts.<WifiHomeFragment>unsafeCast(this));
    }
  }
}
