package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for InternetCheckMainFragment: the component and context come from the root base; this level injects the
 * fields of InternetCheckMainFragment and its bases once per instance.
 */
public abstract class BaseCheckFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((InternetCheckMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectInternetCheckMainFragment(UnsafeCasts.<InternetCheckMainFragment>unsafeCast(this));
    }
  }
}
