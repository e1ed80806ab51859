package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NetworkDetailsFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NetworkDetailsFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for NetworkDetailsFragment: the component and context come from the root base; this level injects the
 * fields of NetworkDetailsFragment and its bases once per instance.
 */
public abstract class HiltNetworkDetailsFragment extends BaseDortalorFragment {
  /**
   * Guards against a second inject() on this instance; without it NetworkDetailsFragment's fields
   * would be injected again.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((NetworkDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNetworkDetailsFragment(UnsafeCasts.<NetworkDetailsFragment>unsafeCast(this));
    }
  }
}
