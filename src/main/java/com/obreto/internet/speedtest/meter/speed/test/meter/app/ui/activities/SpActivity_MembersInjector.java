/*
 * Fills the injectable fields of an SpActivity from nine Dagger providers. The constructor or
 * either create factory only stores the providers. Nothing is resolved until injectMembers runs,
 * which calls get() on each provider once per call and writes the results into the activity. Six
 * values go through BaseActivity_MembersInjector's static methods and the last three through this
 * class's own static setters, so one injectMembers call performs all nine assignments.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.CheckWebViewUtil;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.FetchConfig;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.adsplugin.ProductsPurchaseHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Keeps no state besides the nine providers, so a single instance can inject any number of
 * SpActivity objects, asking the providers again for each one.
 */
@QualifierMetadata
@DaggerGenerated
public final class SpActivity_MembersInjector implements MembersInjector<SpActivity> {
    /**
     * Providers are held rather than values, so each lookup is deferred until injectMembers.
     * Whether two activities receive the same object or separate ones is up to the provider, not
     * this class.
     */
    private final Provider<DortalorInterController> dortalorInterControllerProvider;

    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<DialogUtils> dialogUtilsProvider;

    private final Provider<InternetController> internetControllerProvider;

    private final Provider<Animation> clickAnimProvider;

    private final Provider<MyPref> myPrefProvider;

    private final Provider<CheckWebViewUtil> checkWebViewUtilProvider;

    private final Provider<FetchConfig> fetchConfigProvider;

    private final Provider<ProductsPurchaseHelper> productsPurchaseHelperProvider;

    /**
     * All nine provider types differ, so passing arguments in the wrong order fails to compile. No
     * argument is checked for null here: a null provider only surfaces as a NullPointerException
     * when injectMembers calls get() on it.
     */
    public SpActivity_MembersInjector(
            Provider<DortalorInterController> dortalorInterControllerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<DialogUtils> dialogUtilsProvider,
            Provider<InternetController> internetControllerProvider,
            Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
            Provider<CheckWebViewUtil> checkWebViewUtilProvider,
            Provider<FetchConfig> fetchConfigProvider,
            Provider<ProductsPurchaseHelper> productsPurchaseHelperProvider) {
        this.dortalorInterControllerProvider = dortalorInterControllerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.dialogUtilsProvider = dialogUtilsProvider;
        this.internetControllerProvider = internetControllerProvider;
        this.clickAnimProvider = clickAnimProvider;
        this.myPrefProvider = myPrefProvider;
        this.checkWebViewUtilProvider = checkWebViewUtilProvider;
        this.fetchConfigProvider = fetchConfigProvider;
        this.productsPurchaseHelperProvider = productsPurchaseHelperProvider;
    }

    /**
     * Static factory for callers that already hold Dagger's own Provider type. It returns the
     * injector typed as the MembersInjector interface.
     */
    public static MembersInjector<SpActivity> create(
            Provider<DortalorInterController> dortalorInterControllerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<DialogUtils> dialogUtilsProvider,
            Provider<InternetController> internetControllerProvider,
            Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
            Provider<CheckWebViewUtil> checkWebViewUtilProvider,
            Provider<FetchConfig> fetchConfigProvider,
            Provider<ProductsPurchaseHelper> productsPurchaseHelperProvider) {
        return new SpActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, checkWebViewUtilProvider, fetchConfigProvider, productsPurchaseHelperProvider);
    }

    /**
     * Overload for callers holding javax.inject providers. Each one is wrapped with
     * Providers.asDaggerProvider, so the stored fields always keep the single Dagger provider type
     * that injectMembers reads.
     */
    public static MembersInjector<SpActivity> create(
            javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
            javax.inject.Provider<LocationManager> locationManagerProvider,
            javax.inject.Provider<DialogUtils> dialogUtilsProvider,
            javax.inject.Provider<InternetController> internetControllerProvider,
            javax.inject.Provider<Animation> clickAnimProvider,
            javax.inject.Provider<MyPref> myPrefProvider,
            javax.inject.Provider<CheckWebViewUtil> checkWebViewUtilProvider,
            javax.inject.Provider<FetchConfig> fetchConfigProvider,
            javax.inject.Provider<ProductsPurchaseHelper> productsPurchaseHelperProvider) {
        return new SpActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider),
                Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider),
                Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider),
                Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(checkWebViewUtilProvider),
                Providers.asDaggerProvider(fetchConfigProvider),
                Providers.asDaggerProvider(productsPurchaseHelperProvider));
    }

    /**
     * Base-type values are written first, then the three SpActivity-specific ones. If any get()
     * throws, every assignment after it in this order is skipped. For example, a failure in
     * fetchConfigProvider leaves fetchConfig and productsPurchaseHelper unset while
     * checkWebViewUtil and the six base values are already in place.
     */
    @Override
    public void injectMembers(SpActivity instance) {
        BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
        BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
        BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
        BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
        BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
        BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
        // These last three go through the public static setters below, which other code can also
        // call to set a single field without building an injector.
        injectCheckWebViewUtil(instance, checkWebViewUtilProvider.get());
        injectFetchConfig(instance, fetchConfigProvider.get());
        injectProductsPurchaseHelper(instance, productsPurchaseHelperProvider.get());
    }

    /**
     * Writes the field directly, so SpActivity.checkWebViewUtil must be visible from this package
     * and cannot be private. The annotation names the exact field this method fills.
     */
    @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity.checkWebViewUtil")
    public static void injectCheckWebViewUtil(SpActivity instance,
            CheckWebViewUtil checkWebViewUtil) {
        instance.checkWebViewUtil = checkWebViewUtil;
    }

    /**
     * Same direct assignment for fetchConfig, with no null check on the value.
     */
    @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity.fetchConfig")
    public static void injectFetchConfig(SpActivity instance, FetchConfig fetchConfig) {
        instance.fetchConfig = fetchConfig;
    }

    /**
     * Same direct assignment for productsPurchaseHelper. It is the last field set in
     * injectMembers, so it is the one most often left unset if an earlier provider fails.
     */
    @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity.productsPurchaseHelper")
    public static void injectProductsPurchaseHelper(SpActivity instance,
            ProductsPurchaseHelper productsPurchaseHelper) {
        instance.productsPurchaseHelper = productsPurchaseHelper;
    }
}
