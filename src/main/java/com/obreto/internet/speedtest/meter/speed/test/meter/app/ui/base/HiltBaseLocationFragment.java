package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BaseLocationFragment: the component and context come from the root base; this level injects the
 * fields of BaseLocationFragment and its bases once per instance.
 */
public abstract class HiltBaseLocationFragment extends BaseLocationPermissionFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag is set before the injector runs, so a repeat call, even one made during injection,
    // does nothing.
    if (!injected) {
      injected = true;
      ((BaseLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseLocationFragment(UnsafeCasts.<BaseLocationFragment>unsafeCast(this));
    }
  }
}
