/*
 * Builds SpeedTestViewModel from a SpeedTestHistoryUseCase. The constructor stores the use-case
 * provider, and every get resolves it and forwards the value to newInstance. create accepts either
 * a dagger or a javax.inject provider and wraps the latter.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import usecase.SpeedTestHistoryUseCase;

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
    "KotlinInternalInJava"
})
public final class SpeedTestViewModel_Factory implements Factory<SpeedTestViewModel> {
  private final Provider<SpeedTestHistoryUseCase> speedTestHistoryUseCaseProvider;

  public SpeedTestViewModel_Factory(
      Provider<SpeedTestHistoryUseCase> speedTestHistoryUseCaseProvider) {
    this.speedTestHistoryUseCaseProvider = speedTestHistoryUseCaseProvider;
  }

  @Override
  public SpeedTestViewModel get() {
    // Each call resolves the use case again and returns a new view model; no instance is kept
    // here.
    return newInstance(speedTestHistoryUseCaseProvider.get());
  }

  public static SpeedTestViewModel_Factory create(
      Provider<SpeedTestHistoryUseCase> speedTestHistoryUseCaseProvider) {
    return new SpeedTestViewModel_Factory(speedTestHistoryUseCaseProvider);
  }

  public static SpeedTestViewModel_Factory create(
      javax.inject.Provider<SpeedTestHistoryUseCase> speedTestHistoryUseCaseProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so that both overloads end
    // up storing the same provider type.
    return new SpeedTestViewModel_Factory(Providers.asDaggerProvider(speedTestHistoryUseCaseProvider));
  }

  public static SpeedTestViewModel newInstance(
      SpeedTestHistoryUseCase speedTestHistoryUseCase) {
    return new SpeedTestViewModel(speedTestHistoryUseCase);
  }
}
