/*
 * Dagger factory for the CoroutineScope that AppModule builds with no inputs. create() returns one
 * shared factory held in InstanceHolder, and get() asks the module for a scope on each call,
 * throwing if it returns null.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static AppModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoroutineScope());
  }

  /**
   * The JVM initializes this holder class once, on its first use inside create().
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideCoroutineScopeFactory INSTANCE = new AppModule_ProvideCoroutineScopeFactory();
  }
}
