package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BaseLocationPermissionFragment: the component and context come from the root base; this level injects the
 * fields of BaseLocationPermissionFragment and its bases once per instance.
 */
public abstract class HiltBaseLocationPermissionFragment extends BaseDortalorFragment {
  /**
   * This flag is private to this level, so each Hilt level along the chain keeps its own once-only
   * state when inject() is overridden.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseLocationPermissionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseLocationPermissionFragment(UnsafeCasts.<BaseLocationPermissionFragment>unsafeCast(this));
    }
  }
}
