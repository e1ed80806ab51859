/*
 * Builds SuggestionsAdapter instances that need no dependencies. get delegates to the static
 * newInstance, which calls the no-argument constructor, so every call yields a new adapter.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SuggestionsAdapter_Factory implements Factory<SuggestionsAdapter> {
  @Override
  public SuggestionsAdapter get() {
    return newInstance();
  }

  // Hands back the factory held in FactoryHolder instead of constructing a new one on each call.
  public static SuggestionsAdapter_Factory create() {
    return FactoryHolder.factory;
  }

  public static SuggestionsAdapter newInstance() {
    return new SuggestionsAdapter();
  }
}
