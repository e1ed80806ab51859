/*
 * Extends BaseSubscribeNewActivity and injects BaseSubscribeOldActivity's fields. That class is in
 * turn the base of both ActivityBase and Hilt_BaseDortalorLauncherActivity, whose inject()
 * overrides replace this one.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection base for BaseSubscribeOldActivity: injects its fields (and those of its bases) once the context is
 * available.
 */
public abstract class HiltBaseSubscribeOldActivity extends BaseSubscribeNewActivity {
  private boolean injected = false;

  public HiltBaseSubscribeOldActivity() {
    addOnContextAvailableListener(new ActivityInjectorListener((BaseSubscribeOldActivity) this, 25));
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag guards only this level's call. It is set before the injector runs, so a throwing
      // injection is not retried.
      injected = true;
      ((BaseSubscribeOldActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseSubscribeOldActivity(UnsafeCasts.<BaseSubscribeOldActivity>unsafeCast(this));
    }
  }
}
