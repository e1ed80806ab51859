/*
 * Drives the SDK's remote config. startCacheFetch loads the bundled defaults XML, saves its cache
 * and backup ad configs, and then starts a fetch-and-activate on the shared holder, while a
 * separate coroutine copies the current remote cache config. Failures thrown by the fetch call
 * reach the registered listener. Values are read once into a concurrent map under a mutex and
 * handed out as copies. All coroutines run in one Main-based scope, whose SupervisorJob keeps one
 * failed child from cancelling the rest.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.init.ConfigKeys

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.dortalor.sdk.ik_sdk.prefs.readStringPref
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import com.dortalor.sdk.ik_sdk.listener.RemoteConfigInitListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.launchWithSupervisorJob
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

object RemoteConfigManager {
    internal val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    internal val remoteConfigHolder = RemoteConfigSourceHolder.source

    /**
     * Reading value creates the client on first access, and the result may be null, so callers use
     * safe calls.
     */
    val remoteConfig: Lazy<FirebaseRemoteConfig?> get() = remoteConfigHolder.client.remoteConfigLazy

    var isReady = false
    var isFetching = false
    var lastUpdateTime = 0L
    var fetchStartTime = 0L

    val remoteValues = ConcurrentHashMap<String, IKRemoteConfigValue>()
    val dataSource: Lazy<AdDataRepository?> = lazy { AdDataRepository }

    private val failureHandler = FirebaseConfigCallback()
    internal val mutex = Mutex()
    var listener: RemoteConfigInitListener? = null

    /**
     * Stores the current app version code and reports whether it differs from the stored one.
     */
    suspend fun isVersionChanged(): Boolean {
        // Without an app context, this reports no change and stores nothing.
        val context = SdkInit.appContext ?: return false
        val current = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
        val saved = readStringPref("key_current_version_code")
        // Any mismatch overwrites the stored code, so a second call on the same build returns
        // false.
        if (saved != current) {
            DataPrefs.setString("key_current_version_code", current)
            return true
        }
        return false
    }

    fun checkUpdate() {
        logRemote("checkUpdateRemoteConfig") { "start" }
        scope.launchWithSupervisorJob(Dispatchers.Default) {
            fetchRemoteConfig()
        }
    }

    fun setupRemoteConfig() {
        // Both calls are asynchronous and not awaited, and neither runs when the client is null.
        remoteConfigHolder.client.remoteConfigLazy.value?.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfigHolder.client.remoteConfigLazy.value?.setConfigSettingsAsync(remoteConfigSettings { configureSettings(this) })
    }

    fun startCacheFetch(context: Context) {
        logRemote("getRemoteData") { "start" }
        scope.launchWithSupervisorJob(Dispatchers.IO) {
            loadDefaultConfig(context)
            fetchRemoteConfig()
        }
        // This runs alongside the defaults load above rather than after it, so it can copy the
        // remote cache_config before or after the fetch completes.
        scope.launch(Dispatchers.IO) {
            CacheAdsFetcher()()
        }
    }

    fun fetchRemoteConfigAsync(callback: (() -> Unit)?) {
        logRemote("getDataRemoteConfig") { "start" }
        // Only runs the callback on Default and starts no fetch of its own.
        scope.launchWithSupervisorJob(Dispatchers.Default) {
            callback?.invoke()
        }
    }

    fun configureSettings(settings: FirebaseRemoteConfigSettings.Builder) {
        // Fetches within 300 seconds of the last one are served from cache, and a fetch waits at
        // most 30 seconds.
        settings.setMinimumFetchIntervalInSeconds(300L)
        settings.setFetchTimeoutInSeconds(30L)
    }

    /**
     * Returns a copy of the remote values, loading them from the config source the first time.
     */
    suspend fun getAllRemoteValues(): HashMap<String, IKRemoteConfigValue> = mutex.withLock {
        // The map is filled only while it is empty, so once any entry exists, later calls return
        // the same values without rereading the client.
        if (remoteValues.isEmpty()) {
            val values = remoteConfigHolder.client.getAll()
            for ((key, value) in values) {
                remoteValues[key] = IKRemoteConfigValue(value)
            }
        }
        // Returns a copy, so callers can change it without touching the shared map.
        HashMap(remoteValues)
    }

    suspend fun fetchRemoteConfig() {
        logRemote("getRemoteData") { "start run" }
        runCatching {
            fetchStartTime = System.currentTimeMillis()
            remoteConfigHolder.setFetchListener(failureHandler)
            remoteConfigHolder.fetchAndActivate()
        }.onFailure { error ->
            logRemote("getRemoteData") { "onFailure" }
            // Only exceptions thrown by these calls reach here, and with no listener set the
            // failure is dropped.
            listener?.onFail(IKError(error))
        }
    }

    /**
     * Reads the bundled defaults XML and stores the cache and backup ad configs it contains.
     */
    suspend fun loadDefaultConfig(context: Context) {
        logRemote("getDefaultXml") { "getDataCache start" }
        val defaults = withContext(Dispatchers.IO) {
            // A parsing exception is not caught here, so in startCacheFetch it also skips the
            // following fetchRemoteConfig.
            JSONObject(DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults))
        }
        // Each saver returns its own Result, so a failure in the cache saver does not stop the
        // backup loader.
        withContext(Dispatchers.Default) {
            CacheAdsSaver(defaults)()
            SdkBackupConfigLoader(defaults)()
        }
    }

    fun logRemote(fetchConfig: String, msg: () -> String) {
        logRemoteData(fetchConfig, msg)
    }

    fun logRemoteData(title: String, msg: () -> String) {
        // Every log helper below ends here under the remoteData tag, formatted as title:message.
        AdLogger.log("remoteData") { "$title:${msg()}" }
    }

    fun log(title: String, msg: () -> String) = logRemoteData(title, msg)

    fun logSdk(title: String, msg: () -> String) = logRemoteData(title, msg)

    @JvmStatic
    fun withTag(text: String, msg: () -> Any?): String = "$text:${msg()}"

    /** The values the fetch stored; filled by getAllRemoteValues and the savers. */
    fun loadRemoteValues() = remoteValues

    fun fetchConfigState() = isFetching

    suspend fun fetchRemoteData() = fetchRemoteConfig()

    suspend fun loadConfigMap(): HashMap<String, IKRemoteConfigValue> = getAllRemoteValues()

    /** The fetched values less the SDK's own data keys: what the app is handed. */
    suspend fun fetchConfigMap(): HashMap<String, IKRemoteConfigValue> =
        HashMap(getAllRemoteValues().filterKeys { it !in ConfigKeys.dataKeys })

}
