/*
 * Adds BaseLastKnownLocationFragment's injection step above BaseLocationPermissionFragment, with
 * no constructor hook. inject() fetches the component through the holder cast and runs
 * BaseLastKnownLocationFragment_GeneratedInjector.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BaseLastKnownLocationFragment: the component and context come from the root base; this level injects the
 * fields of BaseLastKnownLocationFragment and its bases once per instance.
 */
public abstract class Hilt_BaseLastKnownLocationFragment extends BaseLocationPermissionFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // Overriding without super.inject() leaves this as the single injector run for such a
      // fragment.
      injected = true;
      ((BaseLastKnownLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseLastKnownLocationFragment(UnsafeCasts.<BaseLastKnownLocationFragment>unsafeCast(this));
    }
  }
}
