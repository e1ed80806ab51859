/*
 * Parallel to ActivityBase: it also extends BaseSubscribeOldActivity, but its constructor casts to
 * BaseDortalorLauncherActivity and inject() runs that class's injector.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection base for BaseDortalorLauncherActivity: injects its fields (and those of its bases) once the context is
 * available.
 */
public abstract class Hilt_BaseDortalorLauncherActivity extends BaseSubscribeOldActivity {
  private boolean injected = false;

  public Hilt_BaseDortalorLauncherActivity() {
    addOnContextAvailableListener(new ActivityInjectorListener((BaseDortalorLauncherActivity) this, 23));
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first and the injector runs second, so a throwing injection is not retried
      // and the bases' inject() is never reached.
      injected = true;
      ((BaseDortalorLauncherActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseDortalorLauncherActivity(UnsafeCasts.<BaseDortalorLauncherActivity>unsafeCast(this));
    }
  }
}
