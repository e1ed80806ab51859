/*
 * Dagger factory that builds a CheckWebViewUtil from an Activity supplied by a provider. It
 * carries no scope, so each get() asks the provider for the Activity again and returns a new
 * CheckWebViewUtil.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckWebViewUtil_Factory implements Factory<CheckWebViewUtil> {
  private final Provider<Activity> activityProvider;

  public CheckWebViewUtil_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckWebViewUtil get() {
    return newInstance(activityProvider.get());
  }

  // Wraps a javax.inject provider as a Dagger Provider, so the stored field has a single type
  // whichever kind the caller holds.
  public static CheckWebViewUtil_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new CheckWebViewUtil_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static CheckWebViewUtil_Factory create(Provider<Activity> activityProvider) {
    return new CheckWebViewUtil_Factory(activityProvider);
  }

  // Builds directly from an Activity the caller already has, without going through a provider.
  public static CheckWebViewUtil newInstance(Activity activity) {
    return new CheckWebViewUtil(activity);
  }
}
