/*
 * Members injector for BrowserHistoryFragment. It holds one provider per injected field: seven
 * whose values go through BaseFragment_MembersInjector, and one for historyAdapter. injectMembers
 * pulls a value from each provider and writes it into the fragment. The two create overloads
 * differ only in the provider type they accept, and the javax.inject providers are adapted to
 * Dagger's own before the injector is built.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.BrowserHistoryAdapter;
import app.coroutine.BottomSheets;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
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

@DaggerGenerated
@QualifierMetadata
public final class BrowserHistoryFragment_MembersInjector implements MembersInjector<BrowserHistoryFragment>
{
    /**
     * Providers are stored rather than resolved, so each value is looked up only when
     * injectMembers runs.
     */
    private final Provider<InputController> inputControllerProvider;
    private final Provider<DortalorInterController> dortalorInterControllerProvider;
    private final Provider<BottomSheets> bottomSheetsProvider;
    private final Provider<MyPref> myPrefProvider;
    private final Provider<Animation> clickAnimProvider;
    private final Provider<InternetController> internetControllerProvider;
    private final Provider<DialogUtils> dialogUtilsProvider;
    private final Provider<BrowserHistoryAdapter> historyAdapterProvider;

    /**
     * Stores the eight providers as given. Nothing here checks for null, so a null provider fails
     * later, when injectMembers calls get() on it.
     */
    public BrowserHistoryFragment_MembersInjector(
            Provider<InputController> inputControllerProvider,
            Provider<DortalorInterController> dortalorInterControllerProvider,
            Provider<BottomSheets> bottomSheetsProvider,
            Provider<MyPref> myPrefProvider,
            Provider<Animation> clickAnimProvider,
            Provider<InternetController> internetControllerProvider,
            Provider<DialogUtils> dialogUtilsProvider,
            Provider<BrowserHistoryAdapter> historyAdapterProvider) {
        this.inputControllerProvider = inputControllerProvider;
        this.dortalorInterControllerProvider = dortalorInterControllerProvider;
        this.bottomSheetsProvider = bottomSheetsProvider;
        this.myPrefProvider = myPrefProvider;
        this.clickAnimProvider = clickAnimProvider;
        this.internetControllerProvider = internetControllerProvider;
        this.dialogUtilsProvider = dialogUtilsProvider;
        this.historyAdapterProvider = historyAdapterProvider;
    }

    /**
     * This overload is for providers already of Dagger's Provider type, and it passes them through
     * unchanged.
     */
    public static MembersInjector<BrowserHistoryFragment> create(
            Provider<InputController> inputControllerProvider,
            Provider<DortalorInterController> dortalorInterControllerProvider,
            Provider<BottomSheets> bottomSheetsProvider,
            Provider<MyPref> myPrefProvider,
            Provider<Animation> clickAnimProvider,
            Provider<InternetController> internetControllerProvider,
            Provider<DialogUtils> dialogUtilsProvider,
            Provider<BrowserHistoryAdapter> historyAdapterProvider) {
        return new BrowserHistoryFragment_MembersInjector(
                inputControllerProvider,
                dortalorInterControllerProvider,
                bottomSheetsProvider,
                myPrefProvider,
                clickAnimProvider,
                internetControllerProvider,
                dialogUtilsProvider,
                historyAdapterProvider);
    }

    /**
     * This overload is for javax.inject providers. Each one is adapted with
     * Providers.asDaggerProvider before construction, so the injector only ever holds Dagger
     * providers.
     */
    public static MembersInjector<BrowserHistoryFragment> create(
            javax.inject.Provider<InputController> inputControllerProvider,
            javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
            javax.inject.Provider<BottomSheets> bottomSheetsProvider,
            javax.inject.Provider<MyPref> myPrefProvider,
            javax.inject.Provider<Animation> clickAnimProvider,
            javax.inject.Provider<InternetController> internetControllerProvider,
            javax.inject.Provider<DialogUtils> dialogUtilsProvider,
            javax.inject.Provider<BrowserHistoryAdapter> historyAdapterProvider) {
        return new BrowserHistoryFragment_MembersInjector(
                Providers.asDaggerProvider(inputControllerProvider),
                Providers.asDaggerProvider(dortalorInterControllerProvider),
                Providers.asDaggerProvider(bottomSheetsProvider),
                Providers.asDaggerProvider(myPrefProvider),
                Providers.asDaggerProvider(clickAnimProvider),
                Providers.asDaggerProvider(internetControllerProvider),
                Providers.asDaggerProvider(dialogUtilsProvider),
                Providers.asDaggerProvider(historyAdapterProvider));
    }

    /**
     * Calls get() on every provider each time it runs, so whether a field receives a shared or a
     * new object is decided by that provider's binding, not here.
     */
    @Override
    public void injectMembers(BrowserHistoryFragment instance) {
        // The seven BaseFragment_MembersInjector calls run in this order, all before
        // historyAdapter is set.
        BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
        BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
        BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
        // historyAdapter is the only field this injector writes itself, through the static helper
        // below.
        injectHistoryAdapter(instance, historyAdapterProvider.get());
    }

    /**
     * The annotation names the fully qualified field this method writes. The method assigns the
     * given adapter directly, with no null check.
     */
    @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.BrowserHistoryFragment.historyAdapter")
    public static void injectHistoryAdapter(BrowserHistoryFragment instance, BrowserHistoryAdapter historyAdapter) {
        instance.historyAdapter = historyAdapter;
    }
}
