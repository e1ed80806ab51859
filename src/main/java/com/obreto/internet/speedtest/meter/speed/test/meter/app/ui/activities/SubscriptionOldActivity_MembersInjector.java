/*
 * Injects a SubscriptionOldActivity from seven Dagger providers, following the same pattern as the
 * other activity injectors in this package. Providers are only stored by the constructor and
 * factories. injectMembers queries each one once per call, passes six results to
 * BaseActivity_MembersInjector's static methods, and writes subscriptionOldHelper through its own
 * static setter. Because the providers are called lazily, a missing or failing binding shows up at
 * injection time, not when the injector is built.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Carries no state other than its providers, so one injector can serve every
 * SubscriptionOldActivity, each time asking the providers again.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionOldActivity_MembersInjector implements MembersInjector<SubscriptionOldActivity> {
    /**
     * Stores providers, not instances, so creation of each dependency waits for injectMembers.
     * Sharing of instances between activities is decided by each provider.
     */
    private final Provider<DortalorInterController> dortalorInterControllerProvider;

    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<DialogUtils> dialogUtilsProvider;

    private final Provider<InternetController> internetControllerProvider;

    private final Provider<Animation> clickAnimProvider;

    private final Provider<MyPref> myPrefProvider;

    private final Provider<SubscriptionOldHelper> subscriptionOldHelperProvider;

    /**
     * Each of the seven parameters has a distinct type, so the compiler rejects reordering.
     * Nothing here guards against null; a null provider fails only when its get() is called.
     */
    public SubscriptionOldActivity_MembersInjector(
            Provider<DortalorInterController> dortalorInterControllerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<DialogUtils> dialogUtilsProvider,
            Provider<InternetController> internetControllerProvider,
            Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
            Provider<SubscriptionOldHelper> subscriptionOldHelperProvider) {
        this.dortalorInterControllerProvider = dortalorInterControllerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.dialogUtilsProvider = dialogUtilsProvider;
        this.internetControllerProvider = internetControllerProvider;
        this.clickAnimProvider = clickAnimProvider;
        this.myPrefProvider = myPrefProvider;
        this.subscriptionOldHelperProvider = subscriptionOldHelperProvider;
    }

    /**
     * Factory taking Dagger's Provider type. It delegates straight to the constructor.
     */
    public static MembersInjector<SubscriptionOldActivity> create(
            Provider<DortalorInterController> dortalorInterControllerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<DialogUtils> dialogUtilsProvider,
            Provider<InternetController> internetControllerProvider,
            Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
            Provider<SubscriptionOldHelper> subscriptionOldHelperProvider) {
        return new SubscriptionOldActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionOldHelperProvider);
    }

    /**
     * Overload for javax.inject providers. Each is adapted with Providers.asDaggerProvider before
     * storage, keeping the field types uniform.
     */
    public static MembersInjector<SubscriptionOldActivity> create(
            javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
            javax.inject.Provider<LocationManager> locationManagerProvider,
            javax.inject.Provider<DialogUtils> dialogUtilsProvider,
            javax.inject.Provider<InternetController> internetControllerProvider,
            javax.inject.Provider<Animation> clickAnimProvider,
            javax.inject.Provider<MyPref> myPrefProvider,
            javax.inject.Provider<SubscriptionOldHelper> subscriptionOldHelperProvider) {
        return new SubscriptionOldActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider),
                Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider),
                Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider),
                Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider));
    }

    /**
     * Writes the six base values before subscriptionOldHelper. An exception from any get() stops
     * the sequence there, so later fields, including the helper, stay unset on that activity.
     */
    @Override
    public void injectMembers(SubscriptionOldActivity instance) {
        BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
        BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
        BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
        BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
        BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
        BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
        // Final step, after every base value has been assigned.
        injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
    }

    /**
     * Sets SubscriptionOldActivity.subscriptionOldHelper by direct assignment, which requires the
     * field to be non-private. The annotation names the field being written.
     */
    @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionOldActivity.subscriptionOldHelper")
    public static void injectSubscriptionOldHelper(SubscriptionOldActivity instance,
            SubscriptionOldHelper subscriptionOldHelper) {
        instance.subscriptionOldHelper = subscriptionOldHelper;
    }
}
