package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationPermissionFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerChildFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerChildFragment_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LocationPerChildFragment: the component and context come from the root base; this level injects the
 * fields of LocationPerChildFragment and its bases once per instance.
 */
public abstract class HiltLocationPerChildFragment extends BaseLocationPermissionFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LocationPerChildFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLocationPerChildFragment(UnsafeCasts.<LocationPerChildFragment>unsafeCast(this));
    }
  }
}
