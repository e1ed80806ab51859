/*
 * Dagger factory that obtains a location SettingsClient from ActivityModule, using a Context
 * pulled from the stored provider at each get() call. The two create overloads differ only in the
 * provider type they accept; the javax.inject one is adapted to Dagger's Provider first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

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
public final class ActivityModule_ProvideLocationSettingFactory implements Factory<SettingsClient> {
  private final Provider<Context> appContextProvider;

  public ActivityModule_ProvideLocationSettingFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingsClient get() {
    // No caching happens here: every get() fetches the Context again and asks the module for a new
    // client.
    return provideLocationSetting(appContextProvider.get());
  }

  public static ActivityModule_ProvideLocationSettingFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new ActivityModule_ProvideLocationSettingFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static ActivityModule_ProvideLocationSettingFactory create(
      Provider<Context> appContextProvider) {
    return new ActivityModule_ProvideLocationSettingFactory(appContextProvider);
  }

  public static SettingsClient provideLocationSetting(Context appContext) {
    // Throws if ActivityModule returns null, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLocationSetting(appContext));
  }
}
