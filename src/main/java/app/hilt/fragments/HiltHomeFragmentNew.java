package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HomeFragmentNew: the component and context come from the root base; this level injects the
 * fields of HomeFragmentNew and its bases once per instance.
 */
public abstract class HiltHomeFragmentNew extends BaseDortalorFragment {
  /**
   * Makes inject() run once per instance, however many times it is called, so HomeFragmentNew's
   * fields are injected only once.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeFragmentNew(UnsafeCasts.<HomeFragmentNew>unsafeCast(this));
    }
  }
}
