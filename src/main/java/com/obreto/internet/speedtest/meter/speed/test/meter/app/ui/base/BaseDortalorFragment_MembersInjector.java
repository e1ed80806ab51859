/*
 * Fills the injected fields of a BaseDortalorFragment from eight providers, one per field.
 * Construction only stores the providers, and injectMembers then resolves each of them in turn.
 * The first seven values go through BaseFragment_MembersInjector's public static setters, which
 * accept this instance because a BaseDortalorFragment is passed where a BaseFragment is expected.
 * The eighth, openManager, is set last by this class's own setter.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.view.animation.Animation;

import ads.OpenManager;
import app.coroutine.BottomSheets;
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
 * No qualifier is listed because openManager has none; the Named qualifier on the click animation
 * is declared on BaseFragment_MembersInjector.injectClickAnim.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseDortalorFragment_MembersInjector implements MembersInjector<BaseDortalorFragment> {
  // Providers are held, not values, so one injector can serve repeated injectMembers calls, and
  // each call resolves its values again through get().
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  // Assigns the eight providers without checking them, so a null one fails at injectMembers
  // instead of here.
  public BaseDortalorFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
  }

  // Factory taking Dagger's Provider type; it passes the arguments straight to the constructor.
  public static MembersInjector<BaseDortalorFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider) {
    return new BaseDortalorFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider);
  }

  // Overload for javax.inject.Provider arguments, which are adapted below so both overloads yield
  // the same kind of injector.
  public static MembersInjector<BaseDortalorFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider) {
    // Argument order follows the constructor exactly, and each javax provider is wrapped by
    // Providers.asDaggerProvider.
    return new BaseDortalorFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider));
  }

  // A null instance fails with a NullPointerException in the first setter, after
  // inputControllerProvider.get() has already run, because injectInputController writes
  // instance.inputController directly.
  @Override
  public void injectMembers(BaseDortalorFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // openManager is declared on BaseDortalorFragment, not BaseFragment, so it has no setter in
    // the parent injector and is written here after all parent fields.
    injectOpenManager(instance, openManagerProvider.get());
  }

  // Public and static so injectors for subclasses can set openManager directly.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment.openManager")
  public static void injectOpenManager(BaseDortalorFragment instance, OpenManager openManager) {
    instance.openManager = openManager;
  }
}
