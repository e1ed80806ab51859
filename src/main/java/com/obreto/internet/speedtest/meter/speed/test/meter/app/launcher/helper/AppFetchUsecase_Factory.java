/*
 * Builds AppFetchUsecase objects for the dependency graph by pulling a MyPref from its provider
 * and passing it to the constructor. The two create overloads differ only in the provider type
 * they accept. newInstance holds the construction itself, so it can also be called directly with a
 * MyPref that has already been resolved.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.helper;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.apps.AppFetchUsecase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppFetchUsecase_Factory implements Factory<AppFetchUsecase> {
  private final Provider<MyPref> prefsProvider;

  public AppFetchUsecase_Factory(Provider<MyPref> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppFetchUsecase get() {
    // No caching happens here: each call asks the provider for a MyPref and constructs a new
    // AppFetchUsecase.
    return newInstance(prefsProvider.get());
  }

  public static AppFetchUsecase_Factory create(javax.inject.Provider<MyPref> prefsProvider) {
    return new AppFetchUsecase_Factory(Providers.asDaggerProvider(prefsProvider));
  }

  public static AppFetchUsecase_Factory create(Provider<MyPref> prefsProvider) {
    return new AppFetchUsecase_Factory(prefsProvider);
  }

  public static AppFetchUsecase newInstance(MyPref prefs) {
    return new AppFetchUsecase(prefs);
  }
}
