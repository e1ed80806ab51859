package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFragmentOne;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFragmentOne_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for OnBoardFragmentOne: the component and context come from the root base; this level injects the
 * fields of OnBoardFragmentOne and its bases once per instance.
 */
public abstract class HiltOnBoardFragmentOne extends BaseFragment {
  /**
   * Guards against a repeat inject() on this instance, so OnBoardFragmentOne's fields are injected
   * only once.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((OnBoardFragmentOne_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnBoardFragmentOne(UnsafeCasts.<OnBoardFragmentOne>unsafeCast(this));
    }
  }
}
