/*
 * Dagger members injector that fills a Receiver's myPref field from a MyPref provider.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class Receiver_MembersInjector implements MembersInjector<Receiver> {
    private final Provider<MyPref> myPrefProvider;

    public Receiver_MembersInjector(Provider<MyPref> provider) {
        this.myPrefProvider = provider;
    }

    /**
     * Overload for a javax.inject provider, wrapped as a Dagger provider first.
     */
    public static MembersInjector<Receiver> create(javax.inject.Provider<MyPref> provider) {
        return new Receiver_MembersInjector(Providers.asDaggerProvider(provider));
    }

    public static MembersInjector<Receiver> create(Provider<MyPref> provider) {
        return new Receiver_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver.myPref")
    public static void injectMyPref(Receiver receiver, MyPref myPref) {
        receiver.myPref = myPref;
    }

    @Override
    public void injectMembers(Receiver receiver) {
        injectMyPref(receiver, this.myPrefProvider.get());
    }
}
