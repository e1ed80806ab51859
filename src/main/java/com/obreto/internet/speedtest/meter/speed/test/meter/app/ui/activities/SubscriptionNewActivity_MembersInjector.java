/*
 * Injects a SubscriptionNewActivity from seven Dagger providers. The providers are stored at
 * construction, and injectMembers calls each provider's get() once per call. Six values are handed
 * to BaseActivity_MembersInjector's static methods, and the subscriptionNewHelper is written
 * through this class's own static setter. The factories and constructor never call the providers,
 * so no dependency is created before injectMembers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Holds only the seven providers. It is reusable across many activity instances, each of which
 * gets values asked afresh from the providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionNewActivity_MembersInjector implements MembersInjector<SubscriptionNewActivity> {
    /**
     * The first six providers mirror the ones used for other activities sharing
     * BaseActivity_MembersInjector. Only subscriptionNewHelperProvider is specific to this
     * activity.
     */
    private final Provider<DortalorInterController> dortalorInterControllerProvider;

    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<DialogUtils> dialogUtilsProvider;

    private final Provider<InternetController> internetControllerProvider;

    private final Provider<Animation> clickAnimProvider;

    private final Provider<MyPref> myPrefProvider;

    private final Provider<SubscriptionNewHelper> subscriptionNewHelperProvider;

    /**
     * Types differ for every position, so a misordered argument is a compile error. Null providers
     * are accepted silently and only fail with a NullPointerException inside injectMembers.
     */
    public SubscriptionNewActivity_MembersInjector(
            Provider<DortalorInterController> dortalorInterControllerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<DialogUtils> dialogUtilsProvider,
            Provider<InternetController> internetControllerProvider,
            Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
            Provider<SubscriptionNewHelper> subscriptionNewHelperProvider) {
        this.dortalorInterControllerProvider = dortalorInterControllerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.dialogUtilsProvider = dialogUtilsProvider;
        this.internetControllerProvider = internetControllerProvider;
        this.clickAnimProvider = clickAnimProvider;
        this.myPrefProvider = myPrefProvider;
        this.subscriptionNewHelperProvider = subscriptionNewHelperProvider;
    }

    /**
     * Factory for Dagger's own Provider type. It simply forwards to the constructor.
     */
    public static MembersInjector<SubscriptionNewActivity> create(
            Provider<DortalorInterController> dortalorInterControllerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<DialogUtils> dialogUtilsProvider,
            Provider<InternetController> internetControllerProvider,
            Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
            Provider<SubscriptionNewHelper> subscriptionNewHelperProvider) {
        return new SubscriptionNewActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider);
    }

    /**
     * Variant for javax.inject providers. Providers.asDaggerProvider wraps each one so the fields
     * keep one provider type.
     */
    public static MembersInjector<SubscriptionNewActivity> create(
            javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
            javax.inject.Provider<LocationManager> locationManagerProvider,
            javax.inject.Provider<DialogUtils> dialogUtilsProvider,
            javax.inject.Provider<InternetController> internetControllerProvider,
            javax.inject.Provider<Animation> clickAnimProvider,
            javax.inject.Provider<MyPref> myPrefProvider,
            javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider) {
        return new SubscriptionNewActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider),
                Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider),
                Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider),
                Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider));
    }

    /**
     * Order is base values first, then the subclass helper. If an earlier get() throws,
     * subscriptionNewHelper is never assigned, and the activity is left with only the values
     * written before the failure.
     */
    @Override
    public void injectMembers(SubscriptionNewActivity instance) {
        BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
        BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
        BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
        BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
        BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
        BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
        // Runs last, so the helper is only set after all six base values are in place.
        injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    }

    /**
     * Assigns SubscriptionNewActivity.subscriptionNewHelper directly, so that field must not be
     * private. The annotation records the exact field name this setter targets.
     */
    @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionNewActivity.subscriptionNewHelper")
    public static void injectSubscriptionNewHelper(SubscriptionNewActivity instance,
            SubscriptionNewHelper subscriptionNewHelper) {
        instance.subscriptionNewHelper = subscriptionNewHelper;
    }
}
