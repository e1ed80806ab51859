/*
 * Injection setup for ChannelMainFragment, layered on BaseFragment. It keeps a context wrapper
 * tied to this fragment and returns that wrapper from getContext and through the layout inflater.
 * On attach it builds the wrapper first and then injects the fragment's fields once, using the
 * component that generatedComponent returns.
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
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.ChannelMainFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.ChannelMainFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseWifiFragment extends BaseFragment {
  /**
   * Built once on the first ensureComponentContext call and kept for the life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Lets the second onAttach overload within one attach skip injection.
   */
  private boolean injected = false;

  /**
   * False until ensureComponentContext reads the setting. While it is false and the framework has
   * no context, getContext returns null.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // After a detach, this returns null unless the fix was disabled, in which case the earlier
    // wrapper is returned.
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
      ((ChannelMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectChannelMainFragment(UnsafeCasts.<ChannelMainFragment>unsafeCast(this));
    }
  }

  public final void ensureComponentContext() {
    // The null check makes repeat calls from both onAttach overloads cost nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Calls super first so that super.getContext() is non-null before the wrapper is built.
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
    // Rejects a reattach to a different activity than the one the wrapper was made for, throwing
    // IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
