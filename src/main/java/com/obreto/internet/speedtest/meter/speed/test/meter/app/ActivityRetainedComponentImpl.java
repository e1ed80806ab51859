package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Activity-retained Hilt component that hands out activity component builders tied to itself and
 * the singleton component. It also serves one ActivityRetainedLifecycle, created lazily on first
 * request.
 */
public final class ActivityRetainedComponentImpl extends AppClass_HiltComponents.ActivityRetainedC {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl componentSelf = this;

  public final Provider lifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
    // DoubleCheck memoizes the provider, so every getActivityRetainedLifecycle call on this
    // component returns the same instance.
    this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonC, componentSelf);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) lifecycleProvider.get();
  }
}
