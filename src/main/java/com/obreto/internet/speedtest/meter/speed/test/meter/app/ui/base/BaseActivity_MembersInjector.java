/*
 * Fills six fields of a BaseActivity from Dagger providers. The constructor stores one provider
 * per field, and injectMembers reads each provider once and assigns the result through a matching
 * static inject method. Those static methods can also be called on their own to set a single
 * field. Each InjectedFieldSignature names the field it writes, and the animation comes from the
 * binding named ClickAnim. The fields are written directly from this class, so BaseActivity must
 * not declare them private.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // One provider per injected field; none is read at construction, only inside injectMembers, so
  // dependencies are resolved when an activity is injected.
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<InternetController> internetControllerProvider;

  // Must supply the Animation bound as ClickAnim, since injectClickAnim assigns it to the
  // clickAnim field.
  private final Provider<Animation> clickAnimProvider;

  private final Provider<MyPref> myPrefProvider;

  public BaseActivity_MembersInjector(Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.myPrefProvider = myPrefProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider) {
    return new BaseActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider);
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider, keeping the same argument
  // order, so both create overloads build an identical injector.
  public static MembersInjector<BaseActivity> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider) {
    return new BaseActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider));
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
    injectInternetController(instance, internetControllerProvider.get());
    injectClickAnim(instance, clickAnimProvider.get());
    injectMyPref(instance, myPrefProvider.get());
  }

  // Public and static, so this one field can be set without touching the other providers.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity.dortalorInterController")
  public static void injectDortalorInterController(BaseActivity instance,
      DortalorInterController dortalorInterController) {
    instance.dortalorInterController = dortalorInterController;
  }

  // Stores whatever LocationManager the provider returned; this method performs no null check.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity.locationManager")
  public static void injectLocationManager(BaseActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity.dialogUtils")
  public static void injectDialogUtils(BaseActivity instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity.internetController")
  public static void injectInternetController(BaseActivity instance,
      InternetController internetController) {
    instance.internetController = internetController;
  }

  // The Named qualifier records which Animation binding feeds this field; only the ClickAnim
  // binding satisfies it.
  @Named("ClickAnim")
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity.clickAnim")
  public static void injectClickAnim(BaseActivity instance, Animation clickAnim) {
    instance.clickAnim = clickAnim;
  }

  // Runs last in injectMembers, so myPref is set only after the other five assignments succeed.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity.myPref")
  public static void injectMyPref(BaseActivity instance, MyPref myPref) {
    instance.myPref = myPref;
  }
}
