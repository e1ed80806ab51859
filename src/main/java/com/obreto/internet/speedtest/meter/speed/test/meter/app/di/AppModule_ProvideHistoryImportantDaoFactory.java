/*
 * Produces a SpeedTestTableDao by passing an AppDataBase to
 * AppModule.INSTANCE.provideHistoryImportantDao. The database is fetched from appDbProvider on
 * each get() call rather than at construction, so the database binding only has to be resolvable
 * by the time the DAO is first requested.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty qualifier list means both the DAO and its database are unqualified. Singleton appears
 * only as scope metadata, since this class builds through the module on every get().
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideHistoryImportantDaoFactory implements Factory<SpeedTestTableDao> {
   /**
    * Database source, resolved lazily inside get().
    */
   private final Provider<AppDataBase> appDbProvider;

   public AppModule_ProvideHistoryImportantDaoFactory(Provider<AppDataBase> appDbProvider) {
      this.appDbProvider = appDbProvider;
   }

   public static AppModule_ProvideHistoryImportantDaoFactory create(javax.inject.Provider<AppDataBase> provider) {
      return new AppModule_ProvideHistoryImportantDaoFactory(Providers.asDaggerProvider(provider));
   }

   public static SpeedTestTableDao provideHistoryImportantDao(AppDataBase base) {
      // A null DAO from the module becomes a NullPointerException here instead of reaching
      // injected code.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHistoryImportantDao(base));
   }

   public static AppModule_ProvideHistoryImportantDaoFactory create(Provider<AppDataBase> provider) {
      return new AppModule_ProvideHistoryImportantDaoFactory(provider);
   }

   @Override
   public SpeedTestTableDao get() {
      return provideHistoryImportantDao(this.appDbProvider.get());
   }
}
