/*
 * Dagger factory that supplies a SpeedTestDaoHolder wrapping a SpeedTestTableDao. The DAO comes
 * from the provider given at construction and is fetched only when get() runs, so building the
 * factory does not resolve the DAO. Nothing is cached here; each get() builds a new holder.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.repo;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import suggest.SpeedTestDaoHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SpeedTestHistoryRepositoryImpl_Factory implements Factory<SpeedTestDaoHolder> {
  private final Provider<SpeedTestTableDao> daoProvider;

  public SpeedTestHistoryRepositoryImpl_Factory(Provider<SpeedTestTableDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SpeedTestDaoHolder get() {
    return newInstance(daoProvider.get());
  }

  public static SpeedTestHistoryRepositoryImpl_Factory create(
      javax.inject.Provider<SpeedTestTableDao> daoProvider) {
    // javax.inject providers are wrapped by Providers.asDaggerProvider, so both create overloads
    // end up storing the same Dagger Provider type.
    return new SpeedTestHistoryRepositoryImpl_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static SpeedTestHistoryRepositoryImpl_Factory create(
      Provider<SpeedTestTableDao> daoProvider) {
    return new SpeedTestHistoryRepositoryImpl_Factory(daoProvider);
  }

  public static SpeedTestDaoHolder newInstance(SpeedTestTableDao dao) {
    return new SpeedTestDaoHolder(dao);
  }
}
