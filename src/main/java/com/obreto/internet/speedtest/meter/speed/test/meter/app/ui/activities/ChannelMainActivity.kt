/*
 * Runs the Wi-Fi channel screen. onCreate fills the shared AppGraph with settings, the Wi-Fi
 * manager wrapper, the permission service and a scanner, and wires the scanner to its periodic
 * scan, callback and results receiver. It then shows a ChannelFragment while Wi-Fi is on, or the
 * Wi-Fi-off layout while it is off. onStart restarts periodic scanning and onStop halts it, so
 * both act on the scanner that onCreate stored in AppGraph.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager

import app.AppGraph
import band.BandValues
import band.WiFiBand
import config.SettingsBuilder
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityChannelMainBinding
import filter.Security
import filter.SignalLevel
import fragment.ChannelFragment
import localization.LocaleConstants
import localization.LocaleUtils
import mode.ViewMode
import permission.PermissionChecker
import preference.PreferenceStore
import scan.PeriodicScan
import scan.ScanCache
import scan.ScanResultsReceiver
import scan.Scanner
import scan.ScannerCallback
import store.SettingsStore
import util.ActivityHelper
import wifi.WiFiSwitch
import wrapper.ServiceWrapper

class ChannelMainActivity : BaseActivity(0) {

    /**
     * These lateinit fields are set in onCreate, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: SettingsStore
    lateinit var wifiManger: WifiManager
    lateinit var binding: ActivityChannelMainBinding
    /**
     * pendingFragment is the fragment built once in onCreate. activeFragment is set only after
     * that fragment has been placed, so back handling goes to the fragment only once it is on
     * screen.
     */
    var pendingFragment: ChannelFragment? = null
    var activeFragment: ChannelFragment? = null

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * When the launched activity returns, the view is rebuilt, so a change in Wi-Fi state while
     * away shows the fragment or the off layout.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateChannelView()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All of the AppGraph wiring below runs before super.onCreate.
        AppGraph.currentActivity = this
        val settingsBuilder = SettingsBuilder()
        settingsBuilder.enabled = false
        settingsBuilder.values = mutableMapOf<Any, Any>()
        settingsBuilder.flags = 4096
        val bands = WiFiBand.entries
        // Every WiFiBand entry gets a BandValues.DEFAULT value in the builder's map.
        for (band in bands) {
            (settingsBuilder.values as MutableMap<Any, Any>).put(band, BandValues.DEFAULT)
        }
        AppGraph.settingsBuilder = settingsBuilder
        val context = AppGraph.appContext()
        AppGraph.settingsStore = SettingsStore(PreferenceStore(context))
        AppGraph.resources = ServiceWrapper(resources)
        val manager = AppGraph.appContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManger = manager
        AppGraph.wiFiManagerWrapper = ServiceWrapper(manager)
        AppGraph.permissionService = com.fyber.a_2(this)
        val activity = AppGraph.currentActivity
        val wrapper = AppGraph.wiFiManagerWrapper
        val handler = Handler(Looper.getMainLooper())
        val scannerSettings = AppGraph.settings()
        val scanCache = ScanCache()
        val wiFiSwitch = WiFiSwitch(scanCache)
        // PeriodicScan gets the scanner itself and a main-looper handler. ScannerCallback and
        // WiFiSwitch share one ScanCache, so cached results reach both.
        AppGraph.scanner = Scanner(wrapper, scannerSettings, com.fyber.a_2(activity), wiFiSwitch).apply {
            periodicScan = PeriodicScan(this, handler, scannerSettings)
            scannerCallback = ScannerCallback(wrapper, scanCache)
            scanResultsReceiver = ScanResultsReceiver(activity, scannerCallback)
        }
        // The filter defaults are written only on the first run, before setDefaultValues below
        // marks it done, so later creates keep the filters the user saved.
        if (!context.getSharedPreferences(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, Context.MODE_PRIVATE).getBoolean(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, false)) {
            AppGraph.settings().apply {
                preferences.saveStringSet(emptySet(), 2131952109)
                storeDefaults(WiFiBand.entries, 2131952114, WiFiBand.GHZ2)
                storeDefaults(SignalLevel.entries, 2131952111, SignalLevel.FOUR)
                storeDefaults(Security.entries, 2131952106, Security.NONE)
            }
        }
        settings = AppGraph.settings()
        // With readAgain set to false, the XML defaults are applied only once, and the flag this
        // sets is what the first-run check above reads.
        PreferenceManager.setDefaultValues(settings.preferences.context, 2132148234, false)
        SettingsStore.initialize()
        val layoutModes = settings.find(ViewMode.entries, 2131951876, ViewMode.COMPACT)
        val defaultLocale = LocaleConstants.DEFAULT
        val appLocale = LocaleUtils.DEFAULT_LOCALE
        // The stored language key has the form language_country. For language "en" and country
        // "US" it is "en_US".
        val currentLocale = "${appLocale.language}_${appLocale.country}"
        val languageCode = settings.preferences.getString(2131952191, currentLocale)

        // If no supported locale matches the stored key, LocaleUtils.DEFAULT_LOCALE is used.
        val modeLang = LocaleUtils.SUPPORTED_LOCALES.firstOrNull {
            "${it.language}_${it.country}" == languageCode
        } ?: LocaleUtils.DEFAULT_LOCALE

        super.onCreate(savedInstanceState)

        binding = ActivityChannelMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setup(baseLayout())
        // The argument is set once here, and every call to updateChannelView reuses this same
        // instance.
        pendingFragment = ChannelFragment().apply {
            arguments = Bundle().apply { putString("frag_type", "for_wifi_channel") }
        }
        updateChannelView()
        // Both buttons share ActivityClickListener, and only the index 0 or 1 tells them apart.
        binding.primaryButton.setOnClickListener(ActivityClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ActivityClickListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        val permissionChecker = AppGraph.permissionService.e as PermissionChecker
        // Scanning restarts only when the first permission in PERMISSIONS is granted and Wi-Fi is
        // on.
        if (permissionChecker.context.checkSelfPermission(PermissionChecker.PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            if (wifiManger.isWifiEnabled) {
                val periodicScan = AppGraph.scanner.periodicScan
                val handler = periodicScan.handler
                // Removing the pending run before posting leaves just one scan queued, even after
                // several starts in a row.
                handler.removeCallbacks(periodicScan)
                handler.postDelayed(periodicScan, 1L)
            }
        }
    }

    override fun handleBack() {
        // Back goes to the shown fragment if there is one. If no fragment was ever shown, because
        // Wi-Fi stayed off, the activity finishes.
        activeFragment?.let { frag ->
            frag.goBack()
        } ?: finish()
    }

    fun updateChannelView() {
        // When pendingFragment is null, nothing changes.
        pendingFragment?.let { frag ->
            val bind = binding
            if (wifiManger.isWifiEnabled) {
                activeFragment = frag
                bind.wifiOffLayout.visibility = View.GONE
                // commitAllowingStateLoss does not throw if the state is already saved. This call
                // can run from the result callback.
                supportFragmentManager.beginTransaction()
                    .replace(com.fyber.fairbid.sdk.R.id.container, frag)
                    .commitAllowingStateLoss()
            } else {
                bind.wifiOffLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onStop() {
        val scanner = AppGraph.scanner
        val periodicScan = scanner.periodicScan
        // Removing the callback stops further periodic scans while the screen is hidden.
        periodicScan.handler.removeCallbacks(periodicScan)
        scanner.scanResults.clear()
        val scannerSettings = scanner.settings
        // Below Android 10 the app may switch Wi-Fi off when leaving, if the preference is set
        if (Build.VERSION.SDK_INT < 29) {
            val preferences = scannerSettings.preferences
            // The preference falls back to a boolean resource when it is unset.
            if (preferences.getBoolean(2131952751, preferences.context.resources.getBoolean(2131034122))) {
                val wrapper = scanner.wiFiManagerWrapper
                // enabled starts false, so if the Wi-Fi state cannot be read, Wi-Fi is left as it
                // is.
                var enabled = false
                try {
                    enabled = wrapper.wifiManager.isWifiEnabled
                } catch (e: Exception) {
                }
                if (enabled) {
                    try {
                        wrapper.wiFiSwitch.setEnabled(false)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        val receiver = scanner.scanResultsReceiver
        // The registered flag keeps unregisterReceiver from being called on a receiver that is not
        // registered, which would throw IllegalArgumentException.
        if (receiver.registered) {
            receiver.context.unregisterReceiver(receiver)
            receiver.registered = false
        }
        super.onStop()
    }
}
