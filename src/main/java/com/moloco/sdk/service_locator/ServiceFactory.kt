/*
 * Builds the SDK's services on demand: each instance is a zero-argument function whose id picks
 * one branch of invoke, and the companion holds one instance for each id from 0 to 26. invoke
 * constructs a new object on every call and resolves its dependencies from the service locators at
 * that moment, so a branch works only once the locators it reads can supply their values. Several
 * branches chain: the preferences data store (23) opens the file from the else branch,
 * IdRepository (25) takes that data store, UserIdProvider (26) takes IdRepository, and InitApi
 * (10) takes UserIdProvider plus the HTTP client built by branch 19.
 */
package com.moloco.sdk.service_locator

import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.moloco.sdk.acm.eventprocessing.FileDownloader
import com.moloco.sdk.internal.DispatcherProvider
import com.moloco.sdk.internal.error.ErrorReportingService
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.filters.SdkCrashFilter
import com.moloco.sdk.internal.http.HttpClientConfigurator
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.ConnectivityService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.FileService
import com.moloco.sdk.internal.services.LifecycleAnalyticsService
import com.moloco.sdk.internal.services.NetworkInfoService
import com.moloco.sdk.internal.services.PreferencesDataStoreService
import com.moloco.sdk.internal.services.SessionService
import com.moloco.sdk.internal.services.StorageService
import com.moloco.sdk.internal.services.TimeProvider
import com.moloco.sdk.internal.services.analytics.AnalyticsSender
import com.moloco.sdk.internal.services.config.ConfigService
import com.moloco.sdk.internal.services.events.DefaultEventThreshold
import com.moloco.sdk.internal.services.events.EventStore
import com.moloco.sdk.internal.services.init.InitApi
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.InitTrackingApi
import com.moloco.sdk.internal.services.proto.ProtoParser
import com.moloco.sdk.internal.services.usertracker.IdRepository
import com.moloco.sdk.internal.services.usertracker.UserIdProvider
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaErrorMapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.ApplicationContext
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportStorage
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.WorkerTransport
import crashmonitor.CrashMonitor
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mediadownload.MediaDownloader
import reporting.ErrorReportApi
import app.nativead.NativeAdRenderer
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Provider lambdas for the service locators; [id] selects which service is created.
 */
class ServiceFactory(arity: Int, @JvmField val id: Int) : Lambda<Any>(arity), Function0<Any> {

    /**
     * Any id outside 0 to 26 falls to the else branch, so an unknown id yields the preferences
     * file instead of failing.
     */
    override fun invoke(): Any = when (id) {
        // AnalyticsSender sends through the persistent transport and reads the event queue and
        // event store from UserTrackerServiceLocator.
        0 -> AnalyticsSender(
            NetworkServiceLocator.persistentTransport,
            UserTrackerServiceLocator.eventQueue,
            UserTrackerServiceLocator.eventStore.value
        )

        // The settings lazy must hold a ConfigService; any other type throws ClassCastException
        // here.
        1 -> ErrorReportingService(
            SettingsServiceLocator.settingsLazy.value as ConfigService,
            ErrorReportApi(
                TimeServiceLocator.timeProvider,
                PersistentTransportLocator.persistentHttpRequest.value
            )
        )

        2 -> LifecycleAnalyticsService(
            AnalyticsServiceLocator.analyticsService.value,
            TimeServiceLocator.timeProvider
        )

        3 -> ConfigService()

        // Crashes pass through SdkCrashFilter, the only filter in the list, and are reported
        // through a new ErrorReportApi instance, distinct from the one branch 1 creates, although
        // both read the same time provider and persistent HTTP request locators.
        4 -> CrashReporter(
            CrashMonitor(
                listOf(SdkCrashFilter()),
                ErrorReportApi(
                    TimeServiceLocator.timeProvider,
                    PersistentTransportLocator.persistentHttpRequest.value
                )
            )
        )

        // Branches 5 to 9 each wrap a freshly created ApplicationContext and read no other
        // locator.
        5 -> DeviceInfoService(ApplicationContext())

        6 -> NetworkInfoService(ApplicationContext())

        7 -> ConnectivityService(ApplicationContext())

        8 -> AppInfoService(ApplicationContext())

        9 -> StorageService(
            ApplicationContext(),
        )

        // Resolving the user id provider here can, through branches 26, 25 and 23, open the
        // preferences data store the first time InitApi is built.
        10 -> InitApi(
            ConnectivityServiceLocator.appInfoService,
            ConnectivityServiceLocator.deviceInfoService,
            UserTrackerServiceLocator.userIdProvider.value,
            NetworkServiceLocator.getHttpClient()
        )

        11 -> InitService(
            InitServiceLocator.initApi.value
        )

        // Only the package name is taken from the context, read once at construction.
        12 -> InitTrackingApi(
            ApplicationContext().packageName,
            PersistentTransportLocator.persistentHttpRequest.value
        )

        // The media config is read from playerLazy twice and must be a MediaConfig each time, or
        // the cast throws; MediaDownloader and FileDownloader each make their own getHttpClient()
        // call.
        13 -> {
            val mediaDownloader = MediaDownloader(
                mediaConfig = MediaServiceLocator.playerLazy.value as MediaConfig,
                connectivityService = ConnectivityServiceLocator.connectivityService.value,
                errorReportingService = AnalyticsServiceLocator.errorReportingService,
                httpClient = NetworkServiceLocator.getHttpClient()
            )
            MediaRepository(
                MediaServiceLocator.playerLazy.value as MediaConfig,
                FileDownloader(
                    connectivityService = ConnectivityServiceLocator.connectivityService.value,
                    errorReportingService = AnalyticsServiceLocator.errorReportingService,
                    httpClient = NetworkServiceLocator.getHttpClient()
                ),
                mediaDownloader,
                MediaUtils(ApplicationContext(), false, 0)
            )
        }

        // Looks up MediaConfig in ConfigService, passing MediaErrorMapper.defaultConfig as the
        // default.
        14 -> (SettingsServiceLocator.settingsLazy.value as ConfigService).getConfig(
            MediaConfig::class.java,
            MediaErrorMapper.defaultConfig
        )

        15 -> FileService(ApplicationContext())

        16 -> ProtoParser()

        17 -> TimeProvider()

        18 -> DispatcherProvider()

        // Device info, app info and the app key are read once here, so the client is configured
        // with the values returned at build time.
        19 -> {
            val deviceInfo = ConnectivityServiceLocator.deviceInfoService.deviceInfo()
            val appInfo = ConnectivityServiceLocator.appInfoService.appInfo()
            HttpClient(HttpClientConfigurator(deviceInfo, Moloco.appKey, appInfo, 2))
        }

        20 -> SessionService(
            ApplicationContext(),
            ConnectivityServiceLocator.appInfoService
        )

        21 -> WorkerTransport(worker = NetworkServiceLocator.transportWorker.value)

        22 -> TransportStorage(
            ApplicationContext()
        )

        // Opens the preferences data store with no corruption handler and no migrations.
        23 -> {
            // The cast is unchecked: id 27 matches no named branch, so invoke takes the else
            // branch and returns the data store File; the data store calls this function when it
            // first needs its file.
            @Suppress("UNCHECKED_CAST")
            val produceFile = ServiceFactory(0, 27) as () -> File
            // The scope runs data store I/O on Dispatchers.IO, and SupervisorJob keeps one failed
            // child from cancelling the whole scope; no code here cancels it.
            PreferencesDataStoreService(
                PreferenceDataStoreFactory.create(
                    null,
                    emptyList(),
                    CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile
                )
            )
        }

        // Each new EventStore gets DefaultEventThreshold before it is handed out.
        24 -> EventStore().apply {
            threshold = DefaultEventThreshold
        }

        // IdRepository later casts this service to PreferencesDataStoreService, so the locator
        // must supply that type.
        25 -> IdRepository(
            dataStoreService = DataStoreServiceLocator.dataStoreService.value
        )

        // The IdRepository comes from UserTrackerServiceLocator, and UserIdProvider reads its id
        // through that repository's data store.
        26 -> UserIdProvider(
            NativeAdRenderer(5),
            UserTrackerServiceLocator.idRepository.value
        )

        // File backing the preferences data store: datastore/moloco_sdk_preferences.preferences_pb
        else -> {
            // dataStoreFile resolves the name under the app's files directory, so every call
            // returns the same path for the same context.
            val context = ApplicationContext()
            context.dataStoreFile("moloco_sdk_preferences" + ".preferences_pb")
        }
    }

    /**
     * One shared instance per id, all of arity 0; a field name and the type it builds can differ,
     * e.g. analyticsService builds AnalyticsSender and analyticsSender builds
     * LifecycleAnalyticsService, so check the id before changing a branch.
     */
    companion object {
        @JvmField
        val analyticsService = ServiceFactory(0, 0)

        @JvmField
        val errorReporter = ServiceFactory(0, 1)

        @JvmField
        val analyticsSender = ServiceFactory(0, 2)

        @JvmField
        val configService = ServiceFactory(0, 3)

        @JvmField
        val crashReporter = ServiceFactory(0, 4)

        @JvmField
        val deviceInfoProvider = ServiceFactory(0, 5)

        @JvmField
        val networkInfoProvider = ServiceFactory(0, 6)

        @JvmField
        val connectivityService = ServiceFactory(0, 7)

        @JvmField
        val appInfoProvider = ServiceFactory(0, 8)

        @JvmField
        val storageService = ServiceFactory(0, 9)

        /**
         * initService is id 10, which builds InitApi, while initStarter (id 11) builds
         * InitService.
         */
        @JvmField
        val initService = ServiceFactory(0, 10)

        @JvmField
        val initStarter = ServiceFactory(0, 11)

        @JvmField
        val initConfigProvider = ServiceFactory(0, 12)

        @JvmField
        val mediaRenderer = ServiceFactory(0, 13)

        @JvmField
        val mediaConfig = ServiceFactory(0, 14)

        @JvmField
        val fileService = ServiceFactory(0, 15)

        @JvmField
        val protoParser = ServiceFactory(0, 16)

        @JvmField
        val timeProvider = ServiceFactory(0, 17)

        @JvmField
        val dispatcherProvider = ServiceFactory(0, 18)

        @JvmField
        val httpClient = ServiceFactory(0, 19)

        @JvmField
        val sessionService = ServiceFactory(0, 20)

        @JvmField
        val transportWorker = ServiceFactory(0, 21)

        @JvmField
        val transportStorage = ServiceFactory(0, 22)

        @JvmField
        val preferencesService = ServiceFactory(0, 23)

        @JvmField
        val eventStore = ServiceFactory(0, 24)

        @JvmField
        val idRepository = ServiceFactory(0, 25)

        @JvmField
        val userIdProvider = ServiceFactory(0, 26)
    }
}
