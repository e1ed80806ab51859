/*
 * Fills the @Inject fields of a SettingsActivity2. It sets nine inherited fields through the
 * injectors of the base classes that declare them, then its own dataUsageConstants. Providers are
 * kept from construction by either create overload and are asked for values only inside
 * injectMembers, so one injector can fill more than one activity object. The sequence matches
 * HomeActivity's injector except that there is no location-client step and the class-specific
 * field is a DataUsageConstants.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ads.OpenManager;
@QualifierMetadata
@DaggerGenerated
public final class SettingsActivity2_MembersInjector implements MembersInjector<SettingsActivity2> {
  /**
   * Stored as Providers so values are fetched at injection time. Whether get() returns a new
   * object or a shared one depends on the binding's scope, not on this class.
   */
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<SubscriptionNewHelper> subscriptionNewHelperProvider;

  private final Provider<SubscriptionOldHelper> subscriptionOldHelperProvider;

  private final Provider<OpenManager> openManagerProvider;

  /**
   * The only dependency belonging to SettingsActivity2 itself; all earlier providers feed
   * base-class fields.
   */
  private final Provider<DataUsageConstants> dataUsageConstantsProvider;

  /**
   * Keeps the ten providers as given, with no calls and no null checks. A null provider surfaces
   * as a NullPointerException in injectMembers.
   */
  public SettingsActivity2_MembersInjector(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider,
      Provider<DataUsageConstants> dataUsageConstantsProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.myPrefProvider = myPrefProvider;
    this.subscriptionNewHelperProvider = subscriptionNewHelperProvider;
    this.subscriptionOldHelperProvider = subscriptionOldHelperProvider;
    this.openManagerProvider = openManagerProvider;
    this.dataUsageConstantsProvider = dataUsageConstantsProvider;
  }

  /**
   * Passes its arguments straight through. Every parameter has a distinct Provider type, so the
   * compiler rejects a call with two arguments swapped.
   */
  public static MembersInjector<SettingsActivity2> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider,
      Provider<DataUsageConstants> dataUsageConstantsProvider) {
    return new SettingsActivity2_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider, subscriptionOldHelperProvider, openManagerProvider, dataUsageConstantsProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments, distinguished from the other create only by that
   * Provider type.
   */
  public static MembersInjector<SettingsActivity2> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      javax.inject.Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<DataUsageConstants> dataUsageConstantsProvider) {
    // Each argument is adapted with Providers.asDaggerProvider, then the same constructor runs, so
    // injectors from either overload behave identically.
    return new SettingsActivity2_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(dataUsageConstantsProvider));
  }

  /**
   * The get() calls happen in statement order. A provider that throws leaves the fields after it
   * unassigned, while earlier fields keep their values.
   */
  @Override
  public void injectMembers(SettingsActivity2 instance) {
    // Base-class fields are injected first, in the order BaseActivity, subscribe-new,
    // subscribe-old, then Dortalor. The class-specific dataUsageConstants field comes last.
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // Runs after OpenManager, so all inherited fields are already set when dataUsageConstants is
    // assigned.
    injectDataUsageConstants(instance, dataUsageConstantsProvider.get());
  }

  /**
   * Writes the field directly, so SettingsActivity2.dataUsageConstants cannot be private; the
   * annotation names that field in full. It is public and static, so it can set just this field,
   * for instance when preparing an activity by hand.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2.dataUsageConstants")
  public static void injectDataUsageConstants(SettingsActivity2 instance,
      DataUsageConstants dataUsageConstants) {
    // No null check: a null argument leaves the field null.
    instance.dataUsageConstants = dataUsageConstants;
  }
}
