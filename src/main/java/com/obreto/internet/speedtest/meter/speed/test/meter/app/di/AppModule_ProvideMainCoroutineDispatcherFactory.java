/*
 * Returns the MainCoroutineDispatcher that AppModule.INSTANCE.provideMainCoroutineDispatcher
 * supplies. The binding has no inputs, so the factory has no fields and one shared factory object
 * serves every caller.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import kotlinx.coroutines.MainCoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


/**
 * No qualifiers and no dependencies. Singleton is metadata only, as get() calls the module each
 * time.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideMainCoroutineDispatcherFactory implements Factory<MainCoroutineDispatcher> {
   /**
    * Always returns the same shared instance from InstanceHolder instead of building a new
    * factory.
    */
   public static AppModule_ProvideMainCoroutineDispatcherFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static MainCoroutineDispatcher provideMainCoroutineDispatcher() {
      // A null dispatcher from the module raises NullPointerException here.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainCoroutineDispatcher());
   }

   @Override
   public MainCoroutineDispatcher get() {
      return provideMainCoroutineDispatcher();
   }

  /**
   * The JVM initialises INSTANCE on the first access to InstanceHolder, which is the first
   * create() call. Class initialisation runs once, even when several threads race.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideMainCoroutineDispatcherFactory INSTANCE = new AppModule_ProvideMainCoroutineDispatcherFactory();
  }
}
