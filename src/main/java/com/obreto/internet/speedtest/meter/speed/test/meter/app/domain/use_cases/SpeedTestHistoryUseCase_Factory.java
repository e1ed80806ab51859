/*
 * Lets Dagger construct SpeedTestHistoryUseCase. get() fetches a repository from the stored
 * provider and passes it to newInstance, which calls the use case's constructor. The two create()
 * overloads accept either provider API and yield the same factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.domain.use_cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SpeedTestHistoryRepository;

import usecase.SpeedTestHistoryUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SpeedTestHistoryUseCase_Factory implements Factory<SpeedTestHistoryUseCase> {
  /**
   * Queried once per get(), so the scope of the repository binding decides whether each use case
   * shares one repository.
   */
  private final Provider<SpeedTestHistoryRepository> speedTestHistoryRepositoryProvider;

  public SpeedTestHistoryUseCase_Factory(
      Provider<SpeedTestHistoryRepository> speedTestHistoryRepositoryProvider) {
    this.speedTestHistoryRepositoryProvider = speedTestHistoryRepositoryProvider;
  }

  @Override
  public SpeedTestHistoryUseCase get() {
    return newInstance(speedTestHistoryRepositoryProvider.get());
  }

  public static SpeedTestHistoryUseCase_Factory create(
      javax.inject.Provider<SpeedTestHistoryRepository> speedTestHistoryRepositoryProvider) {
    // Adapts the javax.inject provider to Dagger's Provider before construction.
    return new SpeedTestHistoryUseCase_Factory(Providers.asDaggerProvider(speedTestHistoryRepositoryProvider));
  }

  public static SpeedTestHistoryUseCase_Factory create(
      Provider<SpeedTestHistoryRepository> speedTestHistoryRepositoryProvider) {
    return new SpeedTestHistoryUseCase_Factory(speedTestHistoryRepositoryProvider);
  }

  /**
   * Static so other generated code can build the use case directly from an existing repository
   * without a factory instance.
   */
  public static SpeedTestHistoryUseCase newInstance(
      SpeedTestHistoryRepository speedTestHistoryRepository) {
    return new SpeedTestHistoryUseCase(speedTestHistoryRepository);
  }
}
