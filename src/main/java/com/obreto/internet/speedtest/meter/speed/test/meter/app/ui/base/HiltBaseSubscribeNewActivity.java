/*
 * Sits between BaseActivity and BaseSubscribeNewActivity in the activity chain. The constructor's
 * cast limits subclasses to BaseSubscribeNewActivity and its descendants, which include
 * BaseSubscribeOldActivity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection base for BaseSubscribeNewActivity: injects its fields (and those of its bases) once the context is
 * available.
 */
public abstract class HiltBaseSubscribeNewActivity extends BaseActivity {
  private boolean injected = false;

  public HiltBaseSubscribeNewActivity() {
    addOnContextAvailableListener(new ActivityInjectorListener((BaseSubscribeNewActivity) this, 24));
  }

  @Override
  public void inject() {
    if (!injected) {
      // A subclass level that overrides inject() without calling super skips this call. Members
      // injection at that level still fills the @Inject fields declared here.
      injected = true;
      ((BaseSubscribeNewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseSubscribeNewActivity(UnsafeCasts.<BaseSubscribeNewActivity>unsafeCast(this));
    }
  }
}
