package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NoInternetFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NoInternetFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for NoInternetFragment: the component and context come from the root base; this level injects the
 * fields of NoInternetFragment and its bases once per instance.
 */
public abstract class HiltNoInternetFragment extends BaseDortalorFragment {
  /**
   * Makes inject() run once per instance, so the fields of NoInternetFragment are injected a
   * single time.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((NoInternetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNoInternetFragment(UnsafeCasts.<NoInternetFragment>unsafeCast(this));
    }
  }
}
