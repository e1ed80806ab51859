/*
 * Fills the injectable fields of the app's fragments for the Hilt fragment-level component
 * AppClass_HiltComponents.FragmentC. Each public inject method receives a fragment that already
 * exists and passes it to a private helper, which calls the static *_MembersInjector setters one
 * layer at a time: BaseFragment or BaseBottomSheetFragment first, then any intermediate base
 * classes, then the concrete class. Values come from four places: provider fields on the shared
 * SingletonComponentImpl, accessors and providers on the hosting HiltActivityComponent, two
 * adapter-factory providers cached in this object, or objects constructed inside the helper. All
 * fields are final and set in the constructor, so the only changing state is the two lazy caches.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.view.animation.Animation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.MeterStyleFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.BrowserHistoryFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.BrowserHistoryFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters.HistoryAdapterFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters.HostAdapterFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLastKnownLocationFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLastKnownLocationFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationPermissionFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationPermissionFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.ChannelMainFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.ChannelMainFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.EmptyFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerChildFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerMainFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NetworkDetailsFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NetworkDetailsFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NoInternetFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardAdFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFragmentOne;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFullAdFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedTestHomeFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WarningFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiFrag;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiFrag_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiHomeFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiMapGuideFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiMapGuideFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiSecurityFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiSecurityFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle1Fragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle2Fragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle3Fragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle4Fragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import adapters.WeatherAdapter;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.BrowserHistoryAdapter;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.SuggestionsAdapter;
import ads.OpenManager;
import app.coroutine.BottomSheets;
import app.model.WirelessHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.AddressLookup;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.SearchLatitudeLongitudeAsync;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * No helper calls a parent's helper; each one writes out its fragment's whole setter chain. Adding
 * a member to BaseFragment, BaseDortalorFragment, BaseLocationPermissionFragment or one of the two
 * location base classes therefore means adding its setter to every helper that repeats that layer.
 * A fragment's injected fields are filled only once its inject method has run, so code in the
 * fragment that runs before that finds them unset.
 */
public final class FragmentComponentImpl extends AppClass_HiltComponents.FragmentC {
    /**
     * Supplies nearly every injected value: the seven BaseFragment members, OpenManager, system
     * services such as WifiManager, LocationManager, PowerManager and ConnectivityManager, the
     * Animation objects, WirelessHelper, BrowserHistoryAdapter, and the Context, CoroutineScope,
     * main dispatcher and Geocoder used to build AddressLookup and SearchLatitudeLongitudeAsync.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Supplies values tied to the hosting activity: the ViewModel factory, the two home-screen
     * helpers, the network provider, the fused location client, settings client and location
     * request providers, and the Activity passed to WeatherAdapter. Both SwitchingProviders built
     * in the constructor are also created with this component.
     */
    public final HiltActivityComponent activityComponent;

    /**
     * Holds the HistoryAdapterFactory once it is first requested; only injectSpeedHistoryFrag2
     * reads it. The field is a raw Provider, so its result must be cast where it is used.
     */
    public final Provider historyAdapterFactoryProvider;

    /**
     * Holds the HostAdapterFactory once it is first requested; only injectWifiSecurityFragment2
     * reads it. Every WifiSecurityFragment injected through this component object gets the same
     * factory object.
     */
    public final Provider hostAdapterFactoryProvider;

    /**
     * Only stores references and wraps two providers; no factory or fragment member is created
     * here, so building this component costs little and any failure in creating an adapter factory
     * surfaces later, on the first injection that needs it.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            HiltActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        // SingleCheck.provider calls the wrapped provider on the first get() and returns the
        // stored result on every later call, so at most one HistoryAdapterFactory is normally
        // built per FragmentComponentImpl. The two SwitchingProviders share activityComponent and
        // differ only in their first numeric argument.
        this.historyAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider(activityComponent, 0, 1));
        // Its result is read only in injectWifiSecurityFragment2, where it is cast to
        // HostAdapterFactory; if this provider ever returned another type, that cast would throw
        // ClassCastException during injection.
        this.hostAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider(activityComponent, 1, 1));
    }

    /**
     * Fragments under this component use the activity component's default ViewModel factory
     * instead of one of their own; each call is forwarded, and nothing is cached here.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call, with no caching; the builder is used to create
     * view-level components below this fragment component.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentComponentBuilderImpl();
    }

    /**
     * No setter is called, so EmptyFragment comes back exactly as it was passed in; the empty body
     * still has to stay, because it overrides a method of FragmentC.
     */
    @Override
    public final void injectEmptyFragment(EmptyFragment emptyFragment) {
    }

    /**
     * Fills AppDrawerFragment through the bottom-sheet chain: the five BaseBottomSheetFragment
     * members plus the next-screen clicks helper from the activity. Like every public inject
     * method here, it ignores the helper's return value, which is the same instance it passed in.
     */
    @Override
    public final void injectAppDrawerFragment(AppDrawerFragment appDrawerFragment) {
        injectAppDrawerFragment2(appDrawerFragment);
    }

    /**
     * Handles fragments whose most specific type is BaseBottomSheetFragment; a subclass such as
     * AppDrawerFragment goes through its own method, which repeats these five setters and then
     * adds its own.
     */
    @Override
    public final void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
        injectBaseBottomSheetFragment2(baseBottomSheetFragment);
    }

    /**
     * Only the seven BaseFragment members are set; most helpers below start with these same seven
     * calls in the same order.
     */
    @Override
    public final void injectBaseFragment(BaseFragment baseFragment) {
        injectBaseFragment2(baseFragment);
    }

    /**
     * Eight members: the seven of BaseFragment plus OpenManager.
     */
    @Override
    public final void injectBaseDortalorFragment(BaseDortalorFragment baseDortalorFragment) {
        injectBaseDortalorFragment2(baseDortalorFragment);
    }

    /**
     * Twelve members: the base seven, OpenManager, LocationManager, then three location values
     * from the activity, written through BaseLastKnownLocationFragment's injector.
     */
    @Override
    public final void injectBaseLastKnownLocationFragment(
            BaseLastKnownLocationFragment baseLastKnownLocationFragment) {
        injectBaseLastKnownLocationFragment2(baseLastKnownLocationFragment);
    }

    /**
     * Twelve members, like the last-known-location variant, but the three location values go
     * through BaseLocationFragment_MembersInjector, so they land on BaseLocationFragment's own
     * fields.
     */
    @Override
    public final void injectBaseLocationFragment(BaseLocationFragment baseLocationFragment) {
        injectBaseLocationFragment2(baseLocationFragment);
    }

    /**
     * Nine members; LocationPerChildFragment and LocationPerMainFragment get exactly the same set.
     */
    @Override
    public final void injectBaseLocationPermissionFragment(
            BaseLocationPermissionFragment baseLocationPermissionFragment) {
        injectBaseLocationPermissionFragment2(baseLocationPermissionFragment);
    }

    /**
     * Dortalor chain plus a PowerManager, nine values in total.
     */
    @Override
    public final void injectBlockDataMainFrag(BlockDataMainFrag blockDataMainFrag) {
        injectBlockDataMainFrag2(blockDataMainFrag);
    }

    /**
     * BrowserFragment gets only the seven BaseFragment members, with no OpenManager and no
     * browser-specific member.
     */
    @Override
    public final void injectBrowserFragment(BrowserFragment browserFragment) {
        injectBrowserFragment2(browserFragment);
    }

    /**
     * The base seven plus the BrowserHistoryAdapter taken from the singleton component.
     */
    @Override
    public final void injectBrowserHistoryFragment(BrowserHistoryFragment browserHistoryFragment) {
        injectBrowserHistoryFragment2(browserHistoryFragment);
    }

    /**
     * The base seven plus a SuggestionsAdapter that the helper constructs.
     */
    @Override
    public final void injectBrowserTabFragment(BrowserTabFragment browserTabFragment) {
        injectBrowserTabFragment2(browserTabFragment);
    }

    /**
     * The base seven plus WifiManager, without the OpenManager layer, although WifiFrag, which
     * also takes WifiManager, does get OpenManager.
     */
    @Override
    public final void injectChannelMainFragment(ChannelMainFragment channelMainFragment) {
        injectChannelMainFragment2(channelMainFragment);
    }

    /**
     * Fifteen values: the full BaseLocationFragment chain, a second MyPref field, and two objects
     * built new on each injection.
     */
    @Override
    public final void injectFragmentWeathers(FragmentWeathers fragmentWeathers) {
        injectFragmentWeathers2(fragmentWeathers);
    }

    /**
     * Nine values: the base seven plus two home-screen helpers from the activity, with no
     * OpenManager, unlike HomeFragmentNew.
     */
    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
        injectHomeFragment2(homeFragment);
    }

    /**
     * Eleven values: the dortalor chain plus the network provider and both home-screen helpers.
     */
    @Override
    public final void injectHomeFragmentNew(HomeFragmentNew homeFragmentNew) {
        injectHomeFragmentNew2(homeFragmentNew);
    }

    /**
     * Only the base seven.
     */
    @Override
    public final void injectInternetCheckMainFragment(InternetCheckMainFragment internetCheckMainFragment) {
        injectInternetCheckMainFragment2(internetCheckMainFragment);
    }

    /**
     * Ten values: the dortalor chain, the next-screen clicks helper and the network provider; no
     * dialog helper, unlike HomeFragmentNew.
     */
    @Override
    public final void injectLauncherHomeFragment(LauncherHomeFragment launcherHomeFragment) {
        injectLauncherHomeFragment2(launcherHomeFragment);
    }

    /**
     * The same ten values in the same order as LauncherHomeFragment, written through
     * LauncherHomeFragmentNew's own injector.
     */
    @Override
    public final void injectLauncherHomeFragmentNew(
            LauncherHomeFragmentNew launcherHomeFragmentNew) {
        injectLauncherHomeFragmentNew2(launcherHomeFragmentNew);
    }

    /**
     * The same nine values as BaseLocationPermissionFragment.
     */
    @Override
    public final void injectLocationPerChildFragment(
            LocationPerChildFragment locationPerChildFragment) {
        injectLocationPerChildFragment2(locationPerChildFragment);
    }

    /**
     * The same nine values as LocationPerChildFragment.
     */
    @Override
    public final void injectLocationPerMainFragment(
            LocationPerMainFragment locationPerMainFragment) {
        injectLocationPerMainFragment2(locationPerMainFragment);
    }

    /**
     * Only the base seven; among the meter style screens, only MeterStyleFragment also gets
     * OpenManager.
     */
    @Override
    public final void injectMeterStyle1Fragment(MeterStyle1Fragment meterStyle1Fragment) {
        injectMeterStyle1Fragment2(meterStyle1Fragment);
    }

    /**
     * Only the base seven, the same as MeterStyle1Fragment.
     */
    @Override
    public final void injectMeterStyle2Fragment(MeterStyle2Fragment meterStyle2Fragment) {
        injectMeterStyle2Fragment2(meterStyle2Fragment);
    }

    /**
     * Only the base seven.
     */
    @Override
    public final void injectMeterStyle3Fragment(MeterStyle3Fragment meterStyle3Fragment) {
        injectMeterStyle3Fragment2(meterStyle3Fragment);
    }

    /**
     * Only the base seven.
     */
    @Override
    public final void injectMeterStyle4Fragment(MeterStyle4Fragment meterStyle4Fragment) {
        injectMeterStyle4Fragment2(meterStyle4Fragment);
    }

    /**
     * Eight values: the base seven plus OpenManager.
     */
    @Override
    public final void injectMeterStyleFragment(MeterStyleFragment meterStyleFragment) {
        injectMeterStyleFragment2(meterStyleFragment);
    }

    /**
     * Ten values: the dortalor chain plus WifiManager and ConnectivityManager.
     */
    @Override
    public final void injectNetworkDetailsFragment(NetworkDetailsFragment networkDetailsFragment) {
        injectNetworkDetailsFragment2(networkDetailsFragment);
    }

    /**
     * Eight values: the dortalor chain with nothing added.
     */
    @Override
    public final void injectNoInternetFragment(NoInternetFragment noInternetFragment) {
        injectNoInternetFragment2(noInternetFragment);
    }

    /**
     * Eight values, the dortalor chain, the same as OnBoardFullAdFragment.
     */
    @Override
    public final void injectOnBoardAdFragment(OnBoardAdFragment onBoardAdFragment) {
        injectOnBoardAdFragment2(onBoardAdFragment);
    }

    /**
     * Only the base seven; the other two onboarding fragments also get OpenManager.
     */
    @Override
    public final void injectOnBoardFragmentOne(OnBoardFragmentOne onBoardFragmentOne) {
        injectOnBoardFragmentOne2(onBoardFragmentOne);
    }

    /**
     * Eight values, the dortalor chain.
     */
    @Override
    public final void injectOnBoardFullAdFragment(OnBoardFullAdFragment onBoardFullAdFragment) {
        injectOnBoardFullAdFragment2(onBoardFullAdFragment);
    }

    /**
     * Fourteen values: the dortalor chain plus WifiManager and five Animation objects.
     */
    @Override
    public final void injectSignalStrengthFragment(SignalStrengthFragment signalStrengthFragment) {
        injectSignalStrengthFragment2(signalStrengthFragment);
    }

    /**
     * Nine values: the dortalor chain plus the HistoryAdapterFactory cached in this component.
     */
    @Override
    public final void injectSpeedHistoryFrag(SpeedHistoryFrag speedHistoryFrag) {
        injectSpeedHistoryFrag2(speedHistoryFrag);
    }

    /**
     * Only the base seven.
     */
    @Override
    public final void injectSpeedTestHomeFragment(SpeedTestHomeFragment speedTestHomeFragment) {
        injectSpeedTestHomeFragment2(speedTestHomeFragment);
    }

    /**
     * Seventeen values, the largest set here: the BaseLastKnownLocationFragment chain, two
     * animations, the network provider, WirelessHelper and a newly built AddressLookup.
     */
    @Override
    public final void injectTestFragment(TestFragment testFragment) {
        injectTestFragment2(testFragment);
    }

    /**
     * Only the base seven.
     */
    @Override
    public final void injectWarningFragment(WarningFragment warningFragment) {
        injectWarningFragment2(warningFragment);
    }

    /**
     * Nine values: the dortalor chain plus WifiManager.
     */
    @Override
    public final void injectWhoIsConnectedFragment(WhoIsConnectedFragment whoIsConnectedFragment) {
        injectWhoIsConnectedFragment2(whoIsConnectedFragment);
    }

    /**
     * Nine values: the dortalor chain plus WifiManager, set through
     * WifiFrag_MembersInjector.injectWifiManger.
     */
    @Override
    public final void injectWifiFrag(WifiFrag wifiFrag) {
        injectWifiFrag2(wifiFrag);
    }

    /**
     * Only the base seven.
     */
    @Override
    public final void injectWifiHomeFragment(WifiHomeFragment wifiHomeFragment) {
        injectWifiHomeFragment2(wifiHomeFragment);
    }

    /**
     * Nine values: the base seven plus WifiManager and ConnectivityManager, without OpenManager,
     * unlike NetworkDetailsFragment, which takes the same two services.
     */
    @Override
    public final void injectWifiMapGuideFragment(WifiMapGuideFragment wifiMapGuideFragment) {
        injectWifiMapGuideFragment2(wifiMapGuideFragment);
    }

    /**
     * Ten values: the base seven plus WifiManager, WirelessHelper and the cached
     * HostAdapterFactory.
     */
    @Override
    public final void injectWifiSecurityFragment(WifiSecurityFragment wifiSecurityFragment) {
        injectWifiSecurityFragment2(wifiSecurityFragment);
    }

    /**
     * Sets the seven BaseFragment members and then OpenManager; a subclass of BaseDortalorFragment
     * must get all eight or the base class sees null fields.
     */
    private BaseDortalorFragment injectBaseDortalorFragment2(BaseDortalorFragment instance) {
        // Each singleton provider is read when the setter runs and its result is cast, so a
        // binding of the wrong type throws ClassCastException here, while the fragment is being
        // injected, rather than later when the field is first used.
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        // Written through BaseDortalorFragment_MembersInjector rather than BaseFragment's, because
        // the field is declared on that class; the helpers for HomeFragmentNew, the launcher home
        // screens, WhoIsConnectedFragment and the other dortalor fragments repeat this exact line
        // after the base seven.
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        return instance;
    }

    /**
     * Stops at the BaseFragment layer, then adds two helpers obtained by method calls on
     * activityComponent rather than from provider fields, so each helper object is whatever that
     * component returns at the moment of injection; nothing is cached in this class.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        HomeFragment_MembersInjector.injectHomeScreenDialogHelper(instance, activityComponent.homeScreenDialogHelper());
        // Uses the same activityComponent accessor as the HomeFragmentNew, both launcher and
        // AppDrawerFragment helpers, so all of these fragments get their clicks helper from one
        // source.
        HomeFragment_MembersInjector.injectHomeScreenNextScreenClicksHelper(instance, activityComponent.homeScreenNextScreenClicksHelper2());
        return instance;
    }

    /**
     * HomeFragmentNew also takes OpenManager and a network provider, so it sits under
     * BaseDortalorFragment rather than directly under BaseFragment.
     */
    private HomeFragmentNew injectHomeFragmentNew2(HomeFragmentNew instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        // networkProvider2() and the two helper accessors are method calls on activityComponent
        // made after the dortalor members. The launcher helpers set the clicks helper before the
        // network provider instead; since each static setter assigns its own field, the order does
        // not change the result.
        HomeFragmentNew_MembersInjector.injectNetworkProvider(instance, activityComponent.networkProvider2());
        HomeFragmentNew_MembersInjector.injectHomeScreenDialogHelper(instance, activityComponent.homeScreenDialogHelper());
        HomeFragmentNew_MembersInjector.injectHomeScreenNextScreenClicksHelper(instance, activityComponent.homeScreenNextScreenClicksHelper2());
        return instance;
    }

    /**
     * The same sources as HomeFragmentNew, minus the dialog helper, written through
     * LauncherHomeFragment's own injector after the eight dortalor members.
     */
    private LauncherHomeFragment injectLauncherHomeFragment2(LauncherHomeFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        LauncherHomeFragment_MembersInjector.injectHomeScreenNextScreenClicksHelper(instance, activityComponent.homeScreenNextScreenClicksHelper2());
        // The network provider comes from the same activityComponent accessor that HomeFragmentNew
        // and TestFragment use.
        LauncherHomeFragment_MembersInjector.injectNetworkProvider(instance, activityComponent.networkProvider2());
        return instance;
    }

    /**
     * Reads the same sources, line for line, as injectLauncherHomeFragment2; only the last two
     * setters belong to LauncherHomeFragmentNew_MembersInjector, so the two classes keep separate
     * fields even though they receive the same kinds of values.
     */
    private LauncherHomeFragmentNew injectLauncherHomeFragmentNew2(LauncherHomeFragmentNew instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        LauncherHomeFragmentNew_MembersInjector.injectHomeScreenNextScreenClicksHelper(instance, activityComponent.homeScreenNextScreenClicksHelper2());
        LauncherHomeFragmentNew_MembersInjector.injectNetworkProvider(instance, activityComponent.networkProvider2());
        return instance;
    }

    /**
     * The dortalor chain followed by WifiManager from the singleton component; the service is
     * fetched from its provider again each time a WhoIsConnectedFragment is injected.
     */
    private WhoIsConnectedFragment injectWhoIsConnectedFragment2(WhoIsConnectedFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        // The same wifiManager provider also feeds WifiFrag, SignalStrengthFragment,
        // ChannelMainFragment, NetworkDetailsFragment, WifiMapGuideFragment and
        // WifiSecurityFragment.
        WhoIsConnectedFragment_MembersInjector.injectWifiManager(instance, (WifiManager) singletonComponent.wifiManager.get());
        return instance;
    }

    /**
     * Only the seven BaseFragment setters, so this component sets no OpenManager on
     * SpeedTestHomeFragment.
     */
    private SpeedTestHomeFragment injectSpeedTestHomeFragment2(SpeedTestHomeFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * After the dortalor chain come six extra values: two fade animations, WifiManager through
     * injectWifiManger, two record-button animations and a view-click animation.
     */
    private SignalStrengthFragment injectSignalStrengthFragment2(SignalStrengthFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        // Each Animation comes from its own singleton provider. Whether two fragments share one
        // Animation object depends on how that provider is scoped, and a shared Animation keeps
        // its running state across the views that use it.
        SignalStrengthFragment_MembersInjector.injectAnimFadeIn(instance, (Animation) singletonComponent.animFadeIn.get());
        SignalStrengthFragment_MembersInjector.injectAnimFadeOut(instance, (Animation) singletonComponent.animFadeOut.get());
        // The setter name is spelled injectWifiManger; it is the same spelling used by WifiFrag
        // and ChannelMainFragment, so a search for WifiManager alone misses these three.
        SignalStrengthFragment_MembersInjector.injectWifiManger(instance, (WifiManager) singletonComponent.wifiManager.get());
        SignalStrengthFragment_MembersInjector.injectRecordBtnAnim1(instance, (Animation) singletonComponent.recordBtnAnim1.get());
        SignalStrengthFragment_MembersInjector.injectRecordBtnAnim2(instance, (Animation) singletonComponent.recordBtnAnim2.get());
        SignalStrengthFragment_MembersInjector.injectOnViewClickAnim(instance, (Animation) singletonComponent.onViewClickAnim.get());
        return instance;
    }

    /**
     * Base members only; no OpenManager is set, so this fragment must not rely on the dortalor layer.
     */
    private InternetCheckMainFragment injectInternetCheckMainFragment2(
            InternetCheckMainFragment instance) {
        // The same seven setters as injectBaseFragment2, in the same order; both must change
        // together if a BaseFragment member is added or removed.
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * Adds LocationManager on top of the dortalor members; every location-based fragment below
     * repeats these nine calls first.
     */
    private BaseLocationPermissionFragment injectBaseLocationPermissionFragment2(
            BaseLocationPermissionFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        // LocationManager is declared on BaseLocationPermissionFragment, so its setter comes from
        // that class's injector; the two location base classes, their subclasses and the
        // location-permission screens all repeat this line right after OpenManager.
        BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, (LocationManager) singletonComponent.locationManager.get());
        return instance;
    }

    /**
     * Uses the bottom-sheet chain, which has five members and no InputController or BottomSheets,
     * then adds the next-screen clicks helper from the activity component.
     */
    private AppDrawerFragment injectAppDrawerFragment2(AppDrawerFragment instance) {
        BaseBottomSheetFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseBottomSheetFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseBottomSheetFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseBottomSheetFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseBottomSheetFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        // Written through AppDrawerFragment_MembersInjector, so the helper lands on
        // AppDrawerFragment's own field, not on a base-class field.
        AppDrawerFragment_MembersInjector.injectHomeScreenNextScreenClicksHelper(instance, activityComponent.homeScreenNextScreenClicksHelper2());
        return instance;
    }

    /**
     * The dortalor chain plus the PowerManager from the singleton component; this is the only
     * helper that reads the powerManager provider.
     */
    private BlockDataMainFrag injectBlockDataMainFrag2(BlockDataMainFrag instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        BlockDataMainFrag_MembersInjector.injectMPowerManager(instance, (PowerManager) singletonComponent.powerManager.get());
        return instance;
    }

    /**
     * The base chain plus BrowserHistoryAdapter. This adapter comes from a singleton provider,
     * unlike BrowserTabFragment's SuggestionsAdapter, which is constructed new on each injection.
     */
    private BrowserHistoryFragment injectBrowserHistoryFragment2(BrowserHistoryFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BrowserHistoryFragment_MembersInjector.injectHistoryAdapter(instance, (BrowserHistoryAdapter) singletonComponent.browserHistoryAdapter.get());
        return instance;
    }

    /**
     * The dortalor chain plus WifiManager; the same sources as injectWhoIsConnectedFragment2,
     * written through WifiFrag's injector.
     */
    private WifiFrag injectWifiFrag2(WifiFrag instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        WifiFrag_MembersInjector.injectWifiManger(instance, (WifiManager) singletonComponent.wifiManager.get());
        return instance;
    }

    /**
     * The dortalor chain alone; OnBoardAdFragment, NoInternetFragment and MeterStyleFragment get
     * exactly this set too.
     */
    private OnBoardFullAdFragment injectOnBoardFullAdFragment2(OnBoardFullAdFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        return instance;
    }

    /**
     * Only the base chain; the MeterStyle1, MeterStyle2 and MeterStyle4 helpers are the same.
     */
    private MeterStyle3Fragment injectMeterStyle3Fragment2(MeterStyle3Fragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * Only the dortalor chain, the same content as injectOnBoardFullAdFragment2.
     */
    private OnBoardAdFragment injectOnBoardAdFragment2(OnBoardAdFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        return instance;
    }

    /**
     * Location permission child screen: base, dortalor and LocationManager, with no location clients,
     * since only permission state is needed at this level.
     */
    private LocationPerChildFragment injectLocationPerChildFragment2(
            LocationPerChildFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        // This chain stops at the permission layer: the same nine setters as
        // injectLocationPerMainFragment2 and injectBaseLocationPermissionFragment2.
        BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, (LocationManager) singletonComponent.locationManager.get());
        return instance;
    }

    /**
     * Only the base chain; it is the one onboarding helper without OpenManager.
     */
    private OnBoardFragmentOne injectOnBoardFragmentOne2(OnBoardFragmentOne instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * Nine setters, with the same sources and order as injectLocationPerChildFragment2.
     */
    private LocationPerMainFragment injectLocationPerMainFragment2(
            LocationPerMainFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, (LocationManager) singletonComponent.locationManager.get());
        return instance;
    }

    /**
     * Only the base chain.
     */
    private MeterStyle1Fragment injectMeterStyle1Fragment2(MeterStyle1Fragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * Only the base chain.
     */
    private MeterStyle2Fragment injectMeterStyle2Fragment2(MeterStyle2Fragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * The dortalor chain; this is the only meter style helper that includes OpenManager.
     */
    private MeterStyleFragment injectMeterStyleFragment2(MeterStyleFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        return instance;
    }

    /**
     * Only the base chain.
     */
    private MeterStyle4Fragment injectMeterStyle4Fragment2(MeterStyle4Fragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * The base chain plus WifiManager through
     * ChannelMainFragment_MembersInjector.injectWifiManger, with no OpenManager.
     */
    private ChannelMainFragment injectChannelMainFragment2(ChannelMainFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        ChannelMainFragment_MembersInjector.injectWifiManger(instance, (WifiManager) singletonComponent.wifiManager.get());
        return instance;
    }

    /**
     * The dortalor chain plus WifiManager and ConnectivityManager, both from singleton providers.
     */
    private NetworkDetailsFragment injectNetworkDetailsFragment2(NetworkDetailsFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        NetworkDetailsFragment_MembersInjector.injectWifiManager(instance, (WifiManager) singletonComponent.wifiManager.get());
        NetworkDetailsFragment_MembersInjector.injectConnectivityManager(instance, (ConnectivityManager) singletonComponent.connectivityManager.get());
        return instance;
    }

    /**
     * The dortalor chain plus the HistoryAdapterFactory from this component's own cached provider.
     */
    private SpeedHistoryFrag injectSpeedHistoryFrag2(SpeedHistoryFrag instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        // historyAdapterFactoryProvider is the SingleCheck built in the constructor: the first
        // SpeedHistoryFrag injected through this component object triggers creation, and later
        // ones reuse the same factory. The cast is needed because the field is a raw Provider.
        SpeedHistoryFrag_MembersInjector.injectHistoryAdapterFactory(instance, (HistoryAdapterFactory) historyAdapterFactoryProvider.get());
        return instance;
    }

    /**
     * Only the base chain.
     */
    private WarningFragment injectWarningFragment2(WarningFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * Only the base chain.
     */
    private WifiHomeFragment injectWifiHomeFragment2(WifiHomeFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * The base chain plus WifiManager and ConnectivityManager, the same two services
     * NetworkDetailsFragment gets, but without OpenManager.
     */
    private WifiMapGuideFragment injectWifiMapGuideFragment2(WifiMapGuideFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        WifiMapGuideFragment_MembersInjector.injectWifiManager(instance, (WifiManager) singletonComponent.wifiManager.get());
        WifiMapGuideFragment_MembersInjector.injectConnectivityManager(instance, (ConnectivityManager) singletonComponent.connectivityManager.get());
        return instance;
    }

    /**
     * The base chain plus three extras: WifiManager, WirelessHelper from the singleton component,
     * and HostAdapterFactory from this component's cache.
     */
    private WifiSecurityFragment injectWifiSecurityFragment2(WifiSecurityFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        WifiSecurityFragment_MembersInjector.injectWifiManager(instance, (WifiManager) singletonComponent.wifiManager.get());
        // The same wirelessHelper provider feeds TestFragment, so both screens read WirelessHelper
        // from one singleton binding.
        WifiSecurityFragment_MembersInjector.injectWireless(instance, (WirelessHelper) singletonComponent.wirelessHelper.get());
        // The first call builds the HostAdapterFactory through the SwitchingProvider, and repeated
        // injections through this component object reuse it; the cast is needed because the field
        // is a raw Provider.
        WifiSecurityFragment_MembersInjector.injectHostAdapterFactory(instance, (HostAdapterFactory) hostAdapterFactoryProvider.get());
        return instance;
    }

    /**
     * Only the dortalor chain.
     */
    private NoInternetFragment injectNoInternetFragment2(NoInternetFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        return instance;
    }

    /**
     * Only the base chain; BrowserFragment gets neither of the adapters given to the other browser
     * screens.
     */
    private BrowserFragment injectBrowserFragment2(BrowserFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * The reference set of seven BaseFragment setters, which the helpers above repeat in the same
     * order.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * The base chain plus a SuggestionsAdapter.
     */
    private BrowserTabFragment injectBrowserTabFragment2(BrowserTabFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        // A new SuggestionsAdapter is constructed with no arguments on each call, so two injected
        // BrowserTabFragment objects never hold the same adapter instance.
        BrowserTabFragment_MembersInjector.injectSuggestionsAdapter(instance, new SuggestionsAdapter());
        return instance;
    }

    /**
     * The longest chain here: the base seven, OpenManager, LocationManager, the three
     * BaseLastKnownLocationFragment values, then five TestFragment members.
     */
    private TestFragment injectTestFragment2(TestFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, (LocationManager) singletonComponent.locationManager.get());
        // These three values come from provider fields on activityComponent rather than
        // singletonComponent, so the location client, settings client and request belong to the
        // hosting activity's component.
        BaseLastKnownLocationFragment_MembersInjector.injectMFusedLocationClient(instance, (FusedLocationProviderClient) activityComponent.fusedLocationClientProvider.get());
        BaseLastKnownLocationFragment_MembersInjector.injectMSettingsClient(instance, (SettingsClient) activityComponent.settingsClientProvider.get());
        BaseLastKnownLocationFragment_MembersInjector.injectMLocationRequest(instance, (LocationRequest) activityComponent.locationRequestProvider.get());
        // animFadeOut is set before animFadeIn here, the reverse of SignalStrengthFragment; each
        // setter writes its own field, so the order changes nothing.
        TestFragment_MembersInjector.injectAnimFadeOut(instance, (Animation) singletonComponent.animFadeOut.get());
        TestFragment_MembersInjector.injectAnimFadeIn(instance, (Animation) singletonComponent.animFadeIn.get());
        // networkProvider2() is the same activity accessor that the home and launcher helpers use.
        TestFragment_MembersInjector.injectNetworkProvider(instance, activityComponent.networkProvider2());
        TestFragment_MembersInjector.injectWireless(instance, (WirelessHelper) singletonComponent.wirelessHelper.get());
        // AddressLookup is built on every injection from four singleton-sourced values: the
        // application Context from ApplicationContextModule, a CoroutineScope, the main dispatcher
        // and a Geocoder. Because the Context passed is the application one, the lookup object
        // does not hold the activity.
        TestFragment_MembersInjector.injectGetAddressAsync(instance, new AddressLookup(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (CoroutineScope) singletonComponent.coroutineScope.get(), (MainCoroutineDispatcher) singletonComponent.mainCoroutineDispatcher.get(), (Geocoder) singletonComponent.geocoder.get()));
        return instance;
    }

    /**
     * The same twelve sources as injectBaseLastKnownLocationFragment2, but the last three setters
     * belong to BaseLocationFragment_MembersInjector; FragmentWeathers follows this variant.
     */
    private BaseLocationFragment injectBaseLocationFragment2(BaseLocationFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, (LocationManager) singletonComponent.locationManager.get());
        // The fused location client, settings client and location request are fetched from the
        // activity's providers in the same order as in the last-known-location helpers.
        BaseLocationFragment_MembersInjector.injectMFusedLocationClient(instance, (FusedLocationProviderClient) activityComponent.fusedLocationClientProvider.get());
        BaseLocationFragment_MembersInjector.injectMSettingsClient(instance, (SettingsClient) activityComponent.settingsClientProvider.get());
        BaseLocationFragment_MembersInjector.injectMLocationRequest(instance, (LocationRequest) activityComponent.locationRequestProvider.get());
        return instance;
    }

    /**
     * Twelve setters; TestFragment repeats these twelve before its own five.
     */
    private BaseLastKnownLocationFragment injectBaseLastKnownLocationFragment2(
            BaseLastKnownLocationFragment instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, (LocationManager) singletonComponent.locationManager.get());
        // These fields are set through BaseLastKnownLocationFragment's injector, so they are
        // separate from the same-named fields that BaseLocationFragment's injector sets.
        BaseLastKnownLocationFragment_MembersInjector.injectMFusedLocationClient(instance, (FusedLocationProviderClient) activityComponent.fusedLocationClientProvider.get());
        BaseLastKnownLocationFragment_MembersInjector.injectMSettingsClient(instance, (SettingsClient) activityComponent.settingsClientProvider.get());
        BaseLastKnownLocationFragment_MembersInjector.injectMLocationRequest(instance, (LocationRequest) activityComponent.locationRequestProvider.get());
        return instance;
    }

    /**
     * Only five setters; this component sets no InputController or BottomSheets on bottom-sheet
     * fragments.
     */
    private BaseBottomSheetFragment injectBaseBottomSheetFragment2(
            BaseBottomSheetFragment instance) {
        BaseBottomSheetFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseBottomSheetFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseBottomSheetFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseBottomSheetFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseBottomSheetFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        return instance;
    }

    /**
     * The BaseLocationFragment chain, then three FragmentWeathers members, two of which are
     * constructed here.
     */
    private FragmentWeathers injectFragmentWeathers2(FragmentWeathers instance) {
        BaseFragment_MembersInjector.injectInputController(instance, (InputController) singletonComponent.inputController.get());
        BaseFragment_MembersInjector.injectDortalorInterController(instance, (DortalorInterController) singletonComponent.dortalorInterController.get());
        BaseFragment_MembersInjector.injectBottomSheets(instance, (BottomSheets) singletonComponent.bottomSheets.get());
        BaseFragment_MembersInjector.injectMyPref(instance, (MyPref) singletonComponent.myPref.get());
        BaseFragment_MembersInjector.injectClickAnim(instance, (Animation) singletonComponent.clickAnim.get());
        BaseFragment_MembersInjector.injectInternetController(instance, (InternetController) singletonComponent.internetController.get());
        BaseFragment_MembersInjector.injectDialogUtils(instance, (DialogUtils) singletonComponent.dialogUtils.get());
        BaseDortalorFragment_MembersInjector.injectOpenManager(instance, (OpenManager) singletonComponent.openManager.get());
        BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, (LocationManager) singletonComponent.locationManager.get());
        // The location values go through BaseLocationFragment_MembersInjector, matching
        // injectBaseLocationFragment2 rather than the last-known variant that TestFragment uses.
        BaseLocationFragment_MembersInjector.injectMFusedLocationClient(instance, (FusedLocationProviderClient) activityComponent.fusedLocationClientProvider.get());
        BaseLocationFragment_MembersInjector.injectMSettingsClient(instance, (SettingsClient) activityComponent.settingsClientProvider.get());
        BaseLocationFragment_MembersInjector.injectMLocationRequest(instance, (LocationRequest) activityComponent.locationRequestProvider.get());
        // MyPref is fetched again for FragmentWeathers' own pref field, separate from the
        // BaseFragment field set above; both values come from the same singleton provider.
        FragmentWeathers_MembersInjector.injectPref(instance, (MyPref) singletonComponent.myPref.get());
        // WeatherAdapter receives the hosting Activity from activityComponent and one more MyPref
        // fetch; a new adapter is built on every injection, so it lives only as long as the
        // fragment keeps a reference to it.
        FragmentWeathers_MembersInjector.injectWeatherAdapter(instance, new WeatherAdapter(activityComponent.activity, (MyPref) singletonComponent.myPref.get()));
        // Built from the same four sources as TestFragment's AddressLookup (application Context,
        // CoroutineScope, main dispatcher and Geocoder), and likewise new on every injection.
        FragmentWeathers_MembersInjector.injectSearchLatitudeLongitudeAsyncTask(instance, new SearchLatitudeLongitudeAsync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (CoroutineScope) singletonComponent.coroutineScope.get(), (MainCoroutineDispatcher) singletonComponent.mainCoroutineDispatcher.get(), (Geocoder) singletonComponent.geocoder.get()));
        return instance;
    }
}
