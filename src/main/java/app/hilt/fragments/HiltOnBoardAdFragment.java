package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardAdFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardAdFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for OnBoardAdFragment: the component and context come from the root base; this level injects the
 * fields of OnBoardAdFragment and its bases once per instance.
 */
public abstract class HiltOnBoardAdFragment extends BaseDortalorFragment {
  /**
   * Set by the first inject() call; later calls on the same OnBoardAdFragment do nothing.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((OnBoardAdFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnBoardAdFragment(UnsafeCasts.<OnBoardAdFragment>unsafeCast(this));
    }
  }
}
