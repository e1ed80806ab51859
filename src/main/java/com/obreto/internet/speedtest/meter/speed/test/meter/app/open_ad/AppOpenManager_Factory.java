/*
 * Dagger factory that builds an OpenManager from a MyPref supplied by a provider.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.open_ad;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ads.OpenManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppOpenManager_Factory implements Factory<OpenManager> {
    private final Provider<MyPref> sharedPrefProvider;

    public AppOpenManager_Factory(Provider<MyPref> provider) {
        this.sharedPrefProvider = provider;
    }

    /**
     * Overload for a javax.inject provider, adapted to Dagger's Provider type before it is stored.
     */
    public static AppOpenManager_Factory create(javax.inject.Provider<MyPref> provider) {
        return new AppOpenManager_Factory(Providers.asDaggerProvider(provider));
    }

    public static AppOpenManager_Factory create(Provider<MyPref> provider) {
        return new AppOpenManager_Factory(provider);
    }

    public static OpenManager newInstance(MyPref myPref) {
        return new OpenManager(myPref);
    }

    @Override
    public OpenManager get() {
        return newInstance(this.sharedPrefProvider.get());
    }
}
