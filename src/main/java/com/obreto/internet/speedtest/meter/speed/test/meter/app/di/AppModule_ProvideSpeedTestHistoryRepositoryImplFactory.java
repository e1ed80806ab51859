/*
 * Creates a SpeedTestHistoryRepository by passing a SpeedTestTableDao to
 * AppModule.INSTANCE.provideSpeedTestHistoryRepositoryImpl. The DAO provider can be fed by
 * AppModule_ProvideHistoryImportantDaoFactory, which itself draws on an AppDataBase, giving a
 * chain of database, then DAO, then repository. Each link resolves its input only when its own
 * get() runs.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SpeedTestHistoryRepository;

/**
 * No qualifiers on the DAO input or the repository result. Singleton is scope metadata; this
 * factory holds no repository between calls.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideSpeedTestHistoryRepositoryImplFactory implements Factory<SpeedTestHistoryRepository> {
   /**
    * DAO source; asked for a SpeedTestTableDao on every get().
    */
   private final Provider<SpeedTestTableDao> speedTestTableDaoProvider;

   public AppModule_ProvideSpeedTestHistoryRepositoryImplFactory(Provider<SpeedTestTableDao> speedTestTableDaoProvider) {
      this.speedTestTableDaoProvider = speedTestTableDaoProvider;
   }

   public static AppModule_ProvideSpeedTestHistoryRepositoryImplFactory create(javax.inject.Provider<SpeedTestTableDao> provider) {
      // Adapts a javax.inject.Provider so it fits the stored dagger.internal.Provider.
      return new AppModule_ProvideSpeedTestHistoryRepositoryImplFactory(Providers.asDaggerProvider(provider));
   }

   public static SpeedTestHistoryRepository provideSpeedTestHistoryRepositoryImpl(SpeedTestTableDao dao) {
      // A null repository from the module causes a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSpeedTestHistoryRepositoryImpl(dao));
   }

   public static AppModule_ProvideSpeedTestHistoryRepositoryImplFactory create(Provider<SpeedTestTableDao> provider) {
      return new AppModule_ProvideSpeedTestHistoryRepositoryImplFactory(provider);
   }

   @Override
   public SpeedTestHistoryRepository get() {
      // The DAO is resolved first, so any failure resolving it appears before the module call.
      return provideSpeedTestHistoryRepositoryImpl(this.speedTestTableDaoProvider.get());
   }
}
