package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

/**
 * Provider that delegates get to the Hilt lifecycle module factory. ActivityRetainedComponentImpl
 * wraps it in DoubleCheck so each component calls it at most once.
 */
public final class ActivityRetainedLifecycleProvider implements Provider {

  @Override
  public Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
