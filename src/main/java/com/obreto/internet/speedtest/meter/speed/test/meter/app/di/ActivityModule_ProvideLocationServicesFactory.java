/*
 * Dagger factory that obtains a FusedLocationProviderClient from ActivityModule for a given
 * Context. The Context comes from a provider fixed at construction and is fetched anew on each
 * get(). It is then passed to the static provideLocationServices, which can also be called
 * directly with a Context already in hand.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ActivityModule_ProvideLocationServicesFactory implements Factory<FusedLocationProviderClient> {
  /**
   * Resolved on each get() call; the metadata records the ActivityContext qualifier for this
   * Context.
   */
  private final Provider<Context> appContextProvider;

  public ActivityModule_ProvideLocationServicesFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideLocationServices(appContextProvider.get());
  }

  public static ActivityModule_ProvideLocationServicesFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new ActivityModule_ProvideLocationServicesFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static ActivityModule_ProvideLocationServicesFactory create(
      Provider<Context> appContextProvider) {
    return new ActivityModule_ProvideLocationServicesFactory(appContextProvider);
  }

  public static FusedLocationProviderClient provideLocationServices(Context appContext) {
    // A null from the module method fails here with an exception rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLocationServices(appContext));
  }
}
