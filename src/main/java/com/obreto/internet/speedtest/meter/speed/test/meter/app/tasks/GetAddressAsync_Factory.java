/*
 * Supplies AddressLookup instances for dependency injection. It keeps four providers, for the
 * application Context, a CoroutineScope, the main dispatcher and a Geocoder. get() resolves each
 * of them and passes the results to newInstance, which calls the AddressLookup constructor. The
 * two create overloads differ only in the provider type they accept: javax.inject providers are
 * first wrapped as Dagger providers.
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
 * Empty scope metadata means the binding is unscoped, so every get() builds a new AddressLookup;
 * the qualifier marks the injected Context as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetAddressAsync_Factory implements Factory<AddressLookup> {
    private final Provider<Context> contextProvider;

    private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider;

    private final Provider<Geocoder> geocoderProvider;

    public GetAddressAsync_Factory(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
            Provider<Geocoder> geocoderProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
        this.geocoderProvider = geocoderProvider;
    }

    public static GetAddressAsync_Factory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
            javax.inject.Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
            javax.inject.Provider<Geocoder> geocoderProvider) {
        return new GetAddressAsync_Factory(
                Providers.asDaggerProvider(contextProvider),
                Providers.asDaggerProvider(coroutineScopeProvider),
                Providers.asDaggerProvider(mainCoroutineDispatcherProvider),
                Providers.asDaggerProvider(geocoderProvider));
    }

    /**
     * Lets callers build an AddressLookup directly from values already resolved, bypassing the
     * providers.
     */
    public static AddressLookup newInstance(Context context, CoroutineScope coroutineScope,
            MainCoroutineDispatcher mainCoroutineDispatcher, Geocoder geocoder) {
        return new AddressLookup(context, coroutineScope, mainCoroutineDispatcher, geocoder);
    }

    public static GetAddressAsync_Factory create(Provider<Context> contextProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
            Provider<Geocoder> geocoderProvider) {
        return new GetAddressAsync_Factory(contextProvider, coroutineScopeProvider, mainCoroutineDispatcherProvider, geocoderProvider);
    }

    @Override
    public AddressLookup get() {
        // Providers are queried anew, in constructor-parameter order, on each call, so with
        // unscoped providers the dependencies are also fresh for each instance.
        return newInstance(contextProvider.get(), coroutineScopeProvider.get(), mainCoroutineDispatcherProvider.get(), geocoderProvider.get());
    }
}
