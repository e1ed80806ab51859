/*
 * Injection setup for FragmentWeathers, layered on BaseLocationFragment. It keeps a context
 * wrapper tied to this fragment and returns it from getContext and through the layout inflater.
 * Each attach builds the wrapper if it is missing and then injects the fragment's fields, and the
 * injection runs at most once per instance.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WeatherBaseFragment extends BaseLocationFragment {
  /**
   * Built the first time ensureComponentContext runs and kept for the life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Stops the second onAttach overload from injecting again during the same attach.
   */
  private boolean injected = false;

  /**
   * Remains false until the wrapper is built. Until then, a missing framework context makes
   * getContext return null.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // When detached, the result is null if the fix is enabled and the old wrapper if it is
    // disabled.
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
      ((FragmentWeathers_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectFragmentWeathers(UnsafeCasts.<FragmentWeathers>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first so that ensureComponentContext has a non-null base context to
    // wrap.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  public final void ensureComponentContext() {
    // Does work only while no wrapper exists, so both attach paths can call it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment is attached to an activity other than the one
    // its wrapper was built for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
