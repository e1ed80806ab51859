/*
 * Sits between BaseSubscribeOldActivity and BaseDortalorActivity. Its constructor casts this
 * instance to BaseDortalorActivity, so only that class and its subclasses can extend it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection base for BaseDortalorActivity: injects its fields (and those of its bases) once the context is
 * available.
 */
public abstract class ActivityBase extends BaseSubscribeOldActivity {
  private boolean injected = false;

  public ActivityBase() {
    addOnContextAvailableListener(new ActivityInjectorListener((BaseDortalorActivity) this, 22));
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call. This override replaces the bases' inject(), so
      // BaseDortalorActivity_GeneratedInjector is the one that runs.
      injected = true;
      ((BaseDortalorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseDortalorActivity(UnsafeCasts.<BaseDortalorActivity>unsafeCast(this));
    }
  }
}
