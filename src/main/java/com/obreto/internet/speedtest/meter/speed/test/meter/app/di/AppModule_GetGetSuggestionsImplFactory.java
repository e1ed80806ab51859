/*
 * Dagger factory for the GetSuggestions binding, delegating to AppModule.getGetSuggestionsImpl
 * with no inputs. The factory itself is one shared instance from create(). The Singleton scope in
 * the metadata is not enforced by this class, since get() calls the module each time and a null
 * result causes an exception.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import repository.GetSuggestions;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_GetGetSuggestionsImplFactory implements Factory<GetSuggestions> {
  @Override
  public GetSuggestions get() {
    return getGetSuggestionsImpl();
  }

  public static AppModule_GetGetSuggestionsImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSuggestions getGetSuggestionsImpl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getGetSuggestionsImpl());
  }

  private static final class InstanceHolder {
    static final AppModule_GetGetSuggestionsImplFactory INSTANCE = new AppModule_GetGetSuggestionsImplFactory();
  }
}
