/*
 * Builds HomeAppFetchUsecase objects from three dependencies: a Context that the qualifier
 * metadata marks as the application context, an AppFetchUsecase, and a MyPref. get() resolves all
 * three from the stored providers and hands them to newInstance. The create overloads only decide
 * how those providers are wrapped before they are stored.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.helper;

import android.content.Context;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.apps.AppFetchUsecase;
import app.apps.HomeAppFetchUsecase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeAppFetchUsecase_Factory implements Factory<HomeAppFetchUsecase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppFetchUsecase> appFetchUsecaseProvider;

  private final Provider<MyPref> prefsProvider;

  public HomeAppFetchUsecase_Factory(Provider<Context> contextProvider,
      Provider<AppFetchUsecase> appFetchUsecaseProvider, Provider<MyPref> prefsProvider) {
    this.contextProvider = contextProvider;
    this.appFetchUsecaseProvider = appFetchUsecaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HomeAppFetchUsecase get() {
    // The providers are resolved left to right on every call, so each get() constructs a new
    // HomeAppFetchUsecase. Whether the AppFetchUsecase passed in is shared between calls depends
    // on how its own provider was built.
    return newInstance(contextProvider.get(), appFetchUsecaseProvider.get(), prefsProvider.get());
  }

  public static HomeAppFetchUsecase_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppFetchUsecase> appFetchUsecaseProvider,
      javax.inject.Provider<MyPref> prefsProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, because the
    // constructor stores only Dagger's own Provider type.
    return new HomeAppFetchUsecase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appFetchUsecaseProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static HomeAppFetchUsecase_Factory create(Provider<Context> contextProvider,
      Provider<AppFetchUsecase> appFetchUsecaseProvider, Provider<MyPref> prefsProvider) {
    return new HomeAppFetchUsecase_Factory(contextProvider, appFetchUsecaseProvider, prefsProvider);
  }

  public static HomeAppFetchUsecase newInstance(Context context,
      AppFetchUsecase appFetchUsecase, MyPref prefs) {
    return new HomeAppFetchUsecase(context, appFetchUsecase, prefs);
  }
}
