/*
 * Adds BaseDortalorFragment's injection level above BaseFragment and reaches the component by
 * casting this instance to GeneratedComponentManagerHolder. It registers no constructor hook, so
 * its inject() override is its only entry point.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BaseDortalorFragment: the component and context come from the root base; this level injects the
 * fields of BaseDortalorFragment and its bases once per instance.
 */
public abstract class Hilt_BaseDortalorFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The override does not call super.inject(), so only this level's injector runs.
      injected = true;
      ((BaseDortalorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseDortalorFragment(UnsafeCasts.<BaseDortalorFragment>unsafeCast(this));
    }
  }
}
