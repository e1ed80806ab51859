/*
 * Injects seven fields of BaseFragment from providers handed to its constructor through one of two
 * create overloads. Each injectMembers call resolves every provider once and routes each value
 * through a public static setter per field. Those setters are shared:
 * BaseDortalorFragment_MembersInjector calls them on its own instances before setting its extra
 * field. Each setter is a bare assignment, so a later injection overwrites an earlier one and a
 * null value is stored as is.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.view.animation.Animation;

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

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  // Each provider field matches one setter below and one line in injectMembers, in the same order
  // as the constructor parameters.
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  // Keeps the seven providers unresolved, and nothing is checked for null until injectMembers
  // calls get().
  public BaseFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
  }

  // Factory taking Dagger's Provider type, passed straight to the constructor.
  public static MembersInjector<BaseFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    return new BaseFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider);
  }

  // Overload for the standard javax.inject.Provider interface.
  public static MembersInjector<BaseFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider) {
    // Providers.asDaggerProvider wraps each argument, so both overloads end up with the same
    // constructor and field types.
    return new BaseFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider));
  }

  // Fields are set in a fixed order; if a provider's get() throws, the fields already written stay
  // set and the rest keep their previous values.
  @Override
  public void injectMembers(BaseFragment instance) {
    // The instance must be non-null, because this first setter dereferences it and throws a
    // NullPointerException otherwise.
    injectInputController(instance, inputControllerProvider.get());
    injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    injectBottomSheets(instance, bottomSheetsProvider.get());
    injectMyPref(instance, myPrefProvider.get());
    injectClickAnim(instance, clickAnimProvider.get());
    injectInternetController(instance, internetControllerProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
  }

  // Public and static so subclass injectors, such as the one for BaseDortalorFragment, can reuse
  // it without creating this injector.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment.inputController")
  public static void injectInputController(BaseFragment instance,
      InputController inputController) {
    instance.inputController = inputController;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment.dortalorInterController")
  public static void injectDortalorInterController(BaseFragment instance,
      DortalorInterController dortalorInterController) {
    instance.dortalorInterController = dortalorInterController;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment.bottomSheets")
  public static void injectBottomSheets(BaseFragment instance, BottomSheets bottomSheets) {
    instance.bottomSheets = bottomSheets;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment.myPref")
  public static void injectMyPref(BaseFragment instance, MyPref myPref) {
    instance.myPref = myPref;
  }

  // @Named("ClickAnim") ties this Animation to the binding with that name, which keeps it apart
  // from any other Animation binding.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment.clickAnim")
  @Named("ClickAnim")
  public static void injectClickAnim(BaseFragment instance, Animation clickAnim) {
    instance.clickAnim = clickAnim;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment.internetController")
  public static void injectInternetController(BaseFragment instance,
      InternetController internetController) {
    instance.internetController = internetController;
  }

  // This is the last field injectMembers writes, and like the others it stores the argument
  // directly, null included.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment.dialogUtils")
  public static void injectDialogUtils(BaseFragment instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}
