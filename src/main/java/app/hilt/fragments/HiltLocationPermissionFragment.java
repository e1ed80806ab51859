package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationPermissionFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerMainFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerMainFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LocationPerMainFragment: the component and context come from the root base; this level injects the
 * fields of LocationPerMainFragment and its bases once per instance.
 */
public abstract class HiltLocationPermissionFragment extends BaseLocationPermissionFragment {
  /**
   * Set on the first inject() call, so later calls on the same LocationPerMainFragment leave its
   * fields as first injected.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LocationPerMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLocationPerMainFragment(UnsafeCasts.<LocationPerMainFragment>unsafeCast(this));
    }
  }
}
