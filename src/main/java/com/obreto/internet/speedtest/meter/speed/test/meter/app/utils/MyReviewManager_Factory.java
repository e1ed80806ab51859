/*
 * Supplies MyReviewManager objects for Dagger, each built around the Activity given by
 * activityProvider. The empty scope metadata marks the binding as unscoped, so every get() call
 * yields a new manager bound to whatever Activity the provider returns at that moment.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyReviewManager_Factory implements Factory<MyReviewManager> {
  private final Provider<Activity> activityProvider;

  public MyReviewManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MyReviewManager get() {
    return newInstance(activityProvider.get());
  }

  public static MyReviewManager_Factory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new MyReviewManager_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static MyReviewManager_Factory create(Provider<Activity> activityProvider) {
    return new MyReviewManager_Factory(activityProvider);
  }

  /**
   * Direct construction path used by get(); callers that already hold an Activity can use it
   * without a provider.
   */
  public static MyReviewManager newInstance(Activity activity) {
    return new MyReviewManager(activity);
  }
}
