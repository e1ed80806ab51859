/*
 * Builds the object behind each binding of SingletonComponentImpl and of the view model table.
 * Every instance is fixed at construction to a type and an index, and get() switches on both: type
 * 0 picks one of 41 singleton recipes, and any other type picks one of five view models. Recipes
 * never build their dependencies inline; they call get() on the component's provider fields, so
 * each dependency chain runs through those providers and reuses instances that already exist.
 * get() itself keeps no state and caches nothing. Single instances come only from the DoubleCheck
 * wrapping the component applies.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_GetGetSuggestionsImplFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_GetTabsDaoFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideAppBrowserHistoryTableDaoFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideBlackServiceNotificationFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideClickAnimFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideConnectivityManagerFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideCoroutineScopeFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideDatabaseFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideFadeInFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideFadeOutFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideHistoryImportantDaoFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideInputMethodManagerFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideLocationManagerFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideMainCoroutineDispatcherFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideMyPrefFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideNotificationManagerFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideOnViewClickFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvidePowerManagerFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideRecordBtnAnim1Factory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideRecordBtnAnim2Factory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideSpeedTestHistoryRepositoryImplFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideTelephonyManagerFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvideWifiManagerFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_ProvidesGeocoderFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.FetchConfig;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.adsplugin.ProductsPurchaseHelper;

import ads.OpenManager;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.BrowserHistoryAdapter;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.TabsAdapter;
import app.coroutine.BottomSheets;
import app.model.WirelessHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Single provider class that builds every binding by switching on (type, index), so one class
 * stands in for many factory classes. Each instance is fixed to one binding for its lifetime.
 */
public final class SingletonSwitchingProvider implements Provider<Object> {

    // 0 selects the singleton bindings, anything else the view models
    public final int type;

    /**
     * Supplies both the application context module and the provider fields that every recipe reads
     * its dependencies from.
     */
    public final SingletonComponentImpl component;

    /**
     * Position within the table chosen by type: 0 to 40 for singletons, 0 to 4 for view models.
     */
    public final int index;

    /**
     * The argument order is (component, index, type), which differs from the field order; a call
     * such as new SingletonSwitchingProvider(component, 0, 1) means view model index 0, not singleton 0.
     */
    public SingletonSwitchingProvider(SingletonComponentImpl component, int index, int type) {

        // Values are stored without checks, so an index out of range is only noticed at the first
        // get().
        this.type = type;

        this.component = component;


        this.index = index;
    }

    /**
     * Runs the recipe again on every call. For the type-0 bindings, the once-per-process behaviour
     * comes from the DoubleCheck wrappers in SingletonComponentImpl, not from this method.
     */
    @Override
    public final Object get() {
        // Any type other than 0 falls through to the view model table, so type 1 and type 7 behave
        // the same.
        switch (type) {
            // Every inner case returns or throws, so control never falls from the singleton block
            // into the view model block.
            case 0:
                switch (index) {
                    case 0:
                        // Dependencies are taken from the component's providers rather than built
                        // here, so scoping such as a shared instance is decided by how the
                        // component wraps each provider.
                        return new OpenManager((MyPref) component.myPref.get());
                    case 1:
                        // Index 1 must stay in step with the component's myPrefProvider, which
                        // indexes 0, 4, 6, 18, 21 and 35 all read through.
                        return AppModule_ProvideMyPrefFactory.provideMyPref(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    // The platform service bindings (indexes 2, 5, 8, 12, 13, 20 and 27) are each
                    // obtained through AppModule from the application context supplied by the
                    // module.
                    case 2:
                        return AppModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 3:
                        // Indexes 3, 15, 16, 17 and 34 take no arguments, so building them never
                        // touches another provider.
                        return AppModule_ProvideCoroutineScopeFactory.provideCoroutineScope();
                    case 4:
                        // Follows the same pattern as index 0: it reads the preferences through
                        // index 1, so this controller and the open manager share one preferences
                        // object.
                        return new DortalorInterController((MyPref) component.myPref.get());
                    case 5:
                        return AppModule_ProvideLocationManagerFactory.provideLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 6:
                        // The location manager comes from index 5 through the component provider;
                        // reordering indexes requires updating the component's provider wiring
                        // too.
                        return new DialogUtils((MyPref) component.myPref.get(), (android.location.LocationManager) component.locationManager.get());
                    case 7:
                        // Reads the connectivity manager from index 8, which sits later in the
                        // table. Table position does not matter, because that provider is only
                        // resolved when this recipe runs.
                        return new InternetController((android.net.ConnectivityManager) component.connectivityManager.get());
                    case 8:
                        return AppModule_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 9:
                        return AppModule_ProvideClickAnimFactory.provideClickAnim(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 10:
                        // Both subscription helpers (indexes 10 and 11) take only the application
                        // context and no other binding.
                        return new SubscriptionNewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 11:
                        return new SubscriptionOldHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 12:
                        return AppModule_ProvideWifiManagerFactory.provideWifiManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 13:
                        return AppModule_ProvideTelephonyManagerFactory.provideTelephonyManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 14:
                        // Combines indexes 8 and 12. The connectivity manager is the same instance
                        // the internet controller at index 7 receives.
                        return new WirelessHelper((android.net.ConnectivityManager) component.connectivityManager.get(), (android.net.wifi.WifiManager) component.wifiManager.get());
                    case 15:
                        return new DataUsageConstants();
                    case 16:
                        return AppModule_ProvideMainCoroutineDispatcherFactory.provideMainCoroutineDispatcher();
                    case 17:
                        return new FetchConfig();
                    case 18:
                        // Needs the internet controller built by index 7, which in turn needs the
                        // connectivity manager from index 8.
                        return new ProductsPurchaseHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (InternetController) component.internetController.get(), (MyPref) component.myPref.get());
                    case 19:
                        // Reads index 20, so the input method manager is fetched the first time
                        // this controller is built.
                        return new InputController((android.view.inputmethod.InputMethodManager) component.inputMethodManager.get());
                    case 20:
                        return AppModule_ProvideInputMethodManagerFactory.provideInputMethodManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 21:
                        // Pulls five other bindings (22, 23, 24, 26 and 1); any of them failing
                        // makes this one fail.
                        return new BottomSheets(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (BrowserHistoryAdapter) component.browserHistoryAdapter.get(), (TabsAdapter) component.tabsAdapter.get(), (com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao) component.appBrowserHistoryTableDao.get(), (MyPref) component.myPref.get(), (com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao) component.tabsDao.get());
                    case 22:
                        // Indexes 22 and 23 are wrapped once in the component, so the bottom
                        // sheets at 21 and any other reader share one adapter of each kind.
                        return new BrowserHistoryAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 23:
                        return new TabsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 24:
                        // Both DAOs at 24 and 26, and the one at 39, come from the database at 25,
                        // so they share whatever instance appDataBaseProvider returns.
                        return AppModule_ProvideAppBrowserHistoryTableDaoFactory.provideAppBrowserHistoryTableDao((com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase) component.appDataBase.get());
                    case 25:
                        // In this table only the DAO recipes read index 25, so the first DAO
                        // requested is what creates the database.
                        return AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 26:
                        return AppModule_GetTabsDaoFactory.getTabsDao((com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase) component.appDataBase.get());
                    case 27:
                        return AppModule_ProvidePowerManagerFactory.providePowerManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 28:
                        return AppModule_ProvidesGeocoderFactory.providesGeocoder(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 29:
                        // The animation bindings 29 to 33, like the click animation at 9, are each
                        // made from the application context alone.
                        return AppModule_ProvideFadeInFactory.provideFadeIn(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 30:
                        return AppModule_ProvideFadeOutFactory.provideFadeOut(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 31:
                        return AppModule_ProvideRecordBtnAnim1Factory.provideRecordBtnAnim1(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 32:
                        return AppModule_ProvideRecordBtnAnim2Factory.provideRecordBtnAnim2(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 33:
                        return AppModule_ProvideOnViewClickFactory.provideOnViewClick(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 34:
                        return AppModule_GetGetSuggestionsImplFactory.getGetSuggestionsImpl();
                    case 35:
                        // Fully qualified because the class name is not imported; 35 is consumed
                        // by 36 and by the launcher view model.
                        return new app.apps.AppFetchUsecase((MyPref) component.myPref.get());
                    case 36:
                        // Reads index 35 as well as index 1, so building this use case also builds
                        // the fetch use case if nothing has asked for it yet.
                        return new app.apps.HomeAppFetchUsecase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (app.apps.AppFetchUsecase) component.appFetchUsecase.get(), (MyPref) component.myPref.get());
                    case 37:
                        // Asking for this use case reads 38, which reads 39, which reads 25. A
                        // first request can therefore build the repository, its DAO and the
                        // database, in that order.
                        return new usecase.SpeedTestHistoryUseCase((repository.SpeedTestHistoryRepository) component.speedTestHistoryRepository.get());
                    case 38:
                        // The repository reads the component's speedTestTableDaoProvider, which
                        // has no case in this switch.
                        return AppModule_ProvideSpeedTestHistoryRepositoryImplFactory.provideSpeedTestHistoryRepositoryImpl((com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao) component.speedTestTableDao.get());
                    case 39:
                        // This is the speed test table DAO that index 38 reads through the
                        // component's speedTestTableDao field.
                        return AppModule_ProvideHistoryImportantDaoFactory.provideHistoryImportantDao((com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase) component.appDataBase.get());
                    case 40:
                        // The last singleton index; any new binding would need a new case here and
                        // a matching field and index in the component.
                        return AppModule_ProvideBlackServiceNotificationFactory.provideBlackServiceNotification(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    default:
                        // An index outside 0 to 40 is a wiring error and fails immediately with
                        // the bad index as the message.
                        throw new AssertionError(index);
                }
            default:
                // These indexes match the order ViewModelComponentBuilderImpl assigns them in, 0
                // to 4.
                switch (index) {
                    case 0:
                        // Every view model is new on each get(), but its DAOs and use cases come
                        // from the component. Two view models reading the tabs DAO at 26 therefore
                        // share one instance.
                        return new BrowserFragViewModel((com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao) component.appBrowserHistoryTableDao.get(), (com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao) component.tabsDao.get());
                    case 1:
                        // Combines the suggestions binding at 34 with the tabs DAO at 26.
                        return new BrowserTabViewModel((repository.GetSuggestions) component.getSuggestions.get(), (com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao) component.tabsDao.get());
                    case 2:
                        // Reads only the history DAO at 24, the same instance the bottom sheets
                        // and the browser view model receive.
                        return new HistoryViewModel((com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao) component.appBrowserHistoryTableDao.get());
                    case 3:
                        // Reads 35 and 36, and 36 reads 35 as well, so both paths hand this view
                        // model the same fetch use case.
                        return new LauncherViewModel((app.apps.AppFetchUsecase) component.appFetchUsecase.get(), (app.apps.HomeAppFetchUsecase) component.homeAppFetchUsecase.get());
                    case 4:
                        // Reading index 37 can build the whole history chain down to the database
                        // on first use.
                        return new SpeedTestViewModel((usecase.SpeedTestHistoryUseCase) component.speedTestHistoryUseCase.get());
                    default:
                        // An index outside 0 to 4 fails immediately with the bad index as the
                        // message.
                        throw new AssertionError(index);
                }
        }
    }

}
