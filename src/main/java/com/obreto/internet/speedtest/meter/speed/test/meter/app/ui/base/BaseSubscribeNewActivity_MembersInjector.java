/*
 * Dagger members injector for BaseSubscribeNewActivity: it stores seven providers, and
 * injectMembers asks each for a value and writes it into the activity, six through the static
 * methods of BaseActivity_MembersInjector for inherited fields and the last through
 * injectSubscriptionNewHelper for the field this class declares. The static
 * injectSubscriptionNewHelper is also reused by the BaseSubscribeOldActivity injector, so both
 * depend on its signature.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.location.LocationManager;
import android.view.animation.Animation;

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

@QualifierMetadata
@DaggerGenerated
public final class BaseSubscribeNewActivity_MembersInjector implements MembersInjector<BaseSubscribeNewActivity> {
  /**
   * Provider order matches the constructor and both create overloads; nothing is fetched from a
   * provider until injectMembers runs.
   */
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * The only provider for a field declared by BaseSubscribeNewActivity itself; the six above serve
   * fields inherited from BaseActivity.
   */
  private final Provider<SubscriptionNewHelper> subscriptionNewHelperProvider;

  /**
   * Just keeps the references, so construction creates no dependencies.
   */
  public BaseSubscribeNewActivity_MembersInjector(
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
   * Factory taking Dagger's own Provider type, passed through unchanged.
   */
  public static MembersInjector<BaseSubscribeNewActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider) {
    return new BaseSubscribeNewActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so the
   * fields hold a single provider type, and argument order must match the constructor.
   */
  public static MembersInjector<BaseSubscribeNewActivity> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider) {
    return new BaseSubscribeNewActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider));
  }

  /**
   * Sets the BaseActivity fields first and the subclass field last. Each get() call happens once
   * per injection, so an unscoped binding yields a new object for every activity, while a scoped
   * one returns the shared instance.
   */
  @Override
  public void injectMembers(BaseSubscribeNewActivity instance) {
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
  }

  /**
   * The annotation names the field this method writes; being public and static, it lets subclass
   * injectors set the field without their own copy of this logic.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity.subscriptionNewHelper")
  public static void injectSubscriptionNewHelper(BaseSubscribeNewActivity instance,
      SubscriptionNewHelper subscriptionNewHelper) {
    // Plain assignment: the field must not be private, and a null value is stored without any
    // check.
    instance.subscriptionNewHelper = subscriptionNewHelper;
  }
}
