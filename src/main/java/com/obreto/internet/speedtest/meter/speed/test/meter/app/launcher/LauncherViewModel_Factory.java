/*
 * Dagger factory that builds a LauncherViewModel from two use cases. get() reads one
 * AppFetchUsecase and one HomeAppFetchUsecase from their providers and passes both to newInstance,
 * which calls the view model's constructor. create() takes either Dagger or javax.inject providers
 * and wraps the latter.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import app.apps.AppFetchUsecase;
import app.apps.HomeAppFetchUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  /**
   * Unscoped factory: each get() asks both providers again, so every view model gets whatever
   * instances those bindings yield.
   */
  private final Provider<AppFetchUsecase> appFetchUsecaseProvider;

  private final Provider<HomeAppFetchUsecase> homeAppFetchUsecaseProvider;

  public LauncherViewModel_Factory(Provider<AppFetchUsecase> appFetchUsecaseProvider,
      Provider<HomeAppFetchUsecase> homeAppFetchUsecaseProvider) {
    this.appFetchUsecaseProvider = appFetchUsecaseProvider;
    this.homeAppFetchUsecaseProvider = homeAppFetchUsecaseProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Arguments are fetched in constructor order, app fetch first, then home app fetch.
    return newInstance(appFetchUsecaseProvider.get(), homeAppFetchUsecaseProvider.get());
  }

  public static LauncherViewModel_Factory create(
      javax.inject.Provider<AppFetchUsecase> appFetchUsecaseProvider,
      javax.inject.Provider<HomeAppFetchUsecase> homeAppFetchUsecaseProvider) {
    // Each javax.inject provider is adapted separately before the factory is built.
    return new LauncherViewModel_Factory(Providers.asDaggerProvider(appFetchUsecaseProvider), Providers.asDaggerProvider(homeAppFetchUsecaseProvider));
  }

  public static LauncherViewModel_Factory create(
      Provider<AppFetchUsecase> appFetchUsecaseProvider,
      Provider<HomeAppFetchUsecase> homeAppFetchUsecaseProvider) {
    return new LauncherViewModel_Factory(appFetchUsecaseProvider, homeAppFetchUsecaseProvider);
  }

  /**
   * Static entry point that lets generated code build the view model directly once it holds both
   * use cases.
   */
  public static LauncherViewModel newInstance(AppFetchUsecase appFetchUsecase,
      HomeAppFetchUsecase homeAppFetchUsecase) {
    return new LauncherViewModel(appFetchUsecase, homeAppFetchUsecase);
  }
}
