/*
 * Builds SearchLatitudeLongitudeAsync objects for dependency injection from four providers: the
 * application Context, a CoroutineScope, the main coroutine dispatcher and a Geocoder. Callers
 * obtain the factory through one of two create overloads and then call get(). get() resolves the
 * providers and forwards the values to newInstance, which in turn calls the
 * SearchLatitudeLongitudeAsync constructor.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dagger factory for SearchLatitudeLongitudeAsync. With empty scope metadata, each get() call
 * creates a fresh SearchLatitudeLongitudeAsync. The qualifier metadata states that the injected
 * Context is the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SearchLatitudeLongitudeAsync_Factory implements Factory<SearchLatitudeLongitudeAsync> {
    /**
     * The providers are held for the factory's lifetime and only read in get(); each is final, so
     * none is ever replaced.
     */
    private final Provider<Context> contextProvider;

    private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider;

    private final Provider<Geocoder> geocoderProvider;

    /**
     * Stores the providers as given. No argument is checked for null here, so a null provider
     * fails only on the first get().
     */
    public SearchLatitudeLongitudeAsync_Factory(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
            Provider<Geocoder> geocoderProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
        this.geocoderProvider = geocoderProvider;
    }

    /**
     * Overload for javax.inject providers: each is wrapped by Providers.asDaggerProvider, so the
     * constructor only ever receives Dagger providers.
     */
    public static SearchLatitudeLongitudeAsync_Factory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
            javax.inject.Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
            javax.inject.Provider<Geocoder> geocoderProvider) {
        return new SearchLatitudeLongitudeAsync_Factory(
                Providers.asDaggerProvider(contextProvider),
                Providers.asDaggerProvider(coroutineScopeProvider),
                Providers.asDaggerProvider(mainCoroutineDispatcherProvider),
                Providers.asDaggerProvider(geocoderProvider));
    }

    /**
     * Constructs SearchLatitudeLongitudeAsync straight from resolved arguments, with no providers
     * involved.
     */
    public static SearchLatitudeLongitudeAsync newInstance(Context context, CoroutineScope coroutineScope,
            MainCoroutineDispatcher mainCoroutineDispatcher, Geocoder geocoder) {
        return new SearchLatitudeLongitudeAsync(context, coroutineScope, mainCoroutineDispatcher, geocoder);
    }

    /**
     * Overload for providers that are already Dagger providers; they are passed through unchanged.
     */
    public static SearchLatitudeLongitudeAsync_Factory create(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
            Provider<Geocoder> geocoderProvider) {
        return new SearchLatitudeLongitudeAsync_Factory(contextProvider, coroutineScopeProvider, mainCoroutineDispatcherProvider, geocoderProvider);
    }

    @Override
    public SearchLatitudeLongitudeAsync get() {
        // All four providers are resolved anew on every call, in constructor-parameter order. An
        // unscoped provider therefore yields new dependencies for each SearchLatitudeLongitudeAsync.
        return newInstance(contextProvider.get(), coroutineScopeProvider.get(), mainCoroutineDispatcherProvider.get(), geocoderProvider.get());
    }
}
