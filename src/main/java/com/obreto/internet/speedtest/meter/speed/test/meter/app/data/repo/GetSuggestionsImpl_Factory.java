/*
 * Dagger factory that builds a SuggestionRepository through its no-argument constructor, with no
 * dependencies to resolve. create() hands out one shared factory, while get() and newInstance()
 * return a new repository on every call.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import suggest.SuggestionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSuggestionsImpl_Factory implements Factory<SuggestionRepository> {
  @Override
  public SuggestionRepository get() {
    return newInstance();
  }

  public static GetSuggestionsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionRepository newInstance() {
    return new SuggestionRepository();
  }

  /**
   * The JVM initializes this holder class once, on its first use inside create().
   */
  private static final class InstanceHolder {
    static final GetSuggestionsImpl_Factory INSTANCE = new GetSuggestionsImpl_Factory();
  }
}
