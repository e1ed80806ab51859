/*
 * Dagger members injector for BaseLocationPermissionFragment: it holds one provider per injected
 * field, is built through either create overload, and on injectMembers pulls a value from each
 * provider and writes it into the fragment through the static inject methods of the superclass
 * injectors and its own injectLocationManager. It keeps no state beyond the providers, so one
 * injector can serve many fragment instances.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.location.LocationManager;
import android.view.animation.Animation;

import app.coroutine.BottomSheets;
import ads.OpenManager;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Sets every injected field of the fragment, covering the BaseFragment and BaseDortalorFragment
 * fields as well as the locationManager field declared by this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseLocationPermissionFragment_MembersInjector implements MembersInjector<BaseLocationPermissionFragment> {
  /**
   * Providers are stored in the same order as the constructor parameters; each one is called only
   * when injectMembers runs, never at construction.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  /**
   * The only provider for a field declared by this class itself; the other eight feed fields
   * inherited from BaseFragment and BaseDortalorFragment.
   */
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Only stores the providers; no dependency is created here, so building the injector is cheap
   * and any failure to build a dependency surfaces at the first injectMembers call.
   */
  public BaseLocationPermissionFragment_MembersInjector(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Factory for callers holding Dagger's own Provider type; the providers are passed through
   * unchanged.
   */
  public static MembersInjector<BaseLocationPermissionFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BaseLocationPermissionFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, locationManagerProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider so
   * the stored fields have a single type, then handed to the constructor in the same order.
   */
  public static MembersInjector<BaseLocationPermissionFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider) {
    return new BaseLocationPermissionFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(locationManagerProvider));
  }

  /**
   * Fields are filled from the base class down: first the BaseFragment fields, then the
   * BaseDortalorFragment field, then this class's own field. Each provider's get() runs once for
   * every call, so an unscoped binding gives each instance a fresh object.
   */
  @Override
  public void injectMembers(BaseLocationPermissionFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // Runs last, after the inherited fields are set, and goes through this class's own static
    // method rather than a superclass injector because locationManager is declared on
    // BaseLocationPermissionFragment.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The method is
   * public and static so that injectors of subclasses can set the same field without creating an
   * instance of this injector, in the same way this class calls BaseFragment_MembersInjector and
   * BaseDortalorFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationPermissionFragment.locationManager")
  public static void injectLocationManager(BaseLocationPermissionFragment instance,
      LocationManager locationManager) {
    // Direct assignment, so the field must be visible from this package and not private; no null
    // check is made, and a null from the provider is stored as is.
    instance.locationManager = locationManager;
  }
}
