package app.callback;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HomeFragment: the component and context come from the root base; this level injects the
 * fields of HomeFragment and its bases once per instance.
 */
public abstract class HiltHomeFragmentBase extends BaseFragment {
  /**
   * Guards against a second inject() on the same instance, which would inject HomeFragment's
   * fields again.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }
}
