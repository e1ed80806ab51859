package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import app.model3.AppRule
import android.Manifest
import android.content.pm.ApplicationInfo
import java.net.HttpURLConnection
import java.net.URL

/** Small helpers shared by the screens: theme, components, connectivity, workers, feedback mail. */
object KtUtils {

    /** Set while the "connect to Wi-Fi" dialog is up, so only one shows at a time. */
    @JvmStatic
    var isDisocnnectDialogSHown = false

    /**
     * Java sees this as resetDisconnectDialogShown, which avoids clashing with the property's
     * generated setter of the same signature.
     */
    @JvmStatic
    @JvmName("resetDisconnectDialogShown")
    fun setDisocnnectDialogSHown(shown: Boolean) {
        isDisocnnectDialogSHown = shown
    }

    @JvmStatic
    fun safeCancel(job: Job?) {
        // A null job does nothing, and any exception from cancelling is swallowed.
        try {
            job?.cancel()
        } catch (e: Exception) {
        }
    }

    /** The app theme for the activity (bars hidden), night or day as the saved dark-mode setting says. */
    @JvmStatic
    fun getStyleTheme(activity: Activity, myPref: MyPref): ContextThemeWrapper =
        ContextThemeWrapper(activity, if (myPref.isDarkMode) R.style.Theme_App_Night else R.style.Theme_App)

    /** The app theme for screens that keep a transparent bar (the dark-mode flag BaseActivity copies first). */
    @JvmStatic
    fun getStyleThemeTransparent(activity: Activity): ContextThemeWrapper =
        ContextThemeWrapper(activity, if (JavaConstants.isDarkMode) R.style.Theme_App_Night else R.style.Theme_App)

    /**
     * Emits true/false as the device gains or loses its default network, and true again when another
     * network becomes the default (Wi-Fi to mobile); starts with the current state.
     */
    @JvmStatic
    fun observeInternet(context: Context): Flow<Boolean> = callbackFlow<Network?> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(network)
            }

            override fun onLost(network: Network) {
                // On loss, a different active network still counts as online. A null network, or
                // the lost one itself, maps to offline.
                trySend(cm.activeNetwork?.takeIf { it != network })
            }
        }
        // The current state is sent first, so collectors get a value before any callback fires.
        trySend(cm.activeNetwork)
        cm.registerDefaultNetworkCallback(callback)
        // The callback is unregistered when the collector stops or the flow is cancelled.
        awaitClose { cm.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged().map { it != null }

    /** Emits whether the device's default network is a Wi-Fi one; starts with the current state. */
    @JvmStatic
    fun observeMyWifi(context: Context): Flow<Boolean> = callbackFlow {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        fun onWifi(): Boolean =
            cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(onWifi())
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // This uses the capabilities passed in. The default-network callback reports only
                // the default network.
                trySend(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            }

            override fun onLost(network: Network) {
                // After a loss, Wi-Fi counts only if the active network is a different one and it
                // is Wi-Fi.
                trySend(cm.activeNetwork != network && onWifi())
            }
        }
        trySend(onWifi())
        cm.registerDefaultNetworkCallback(callback)
        awaitClose { cm.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /** Enables the first launcher component and disables the second. */
    @JvmStatic
    fun enableDisableComponent(context: Context, enable: Class<*>, disable: Class<*>) {
        // Enabling comes before disabling, so the switch never passes through a state where both
        // are off.
        setComponent(context, enable, PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
        setComponent(context, disable, PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
    }

    /** Disables both launcher components (when leaving the app while it is not the default home). */
    @JvmStatic
    fun disableAllLaunchers(context: Context, first: Class<*>, second: Class<*>) {
        setComponent(context, first, PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        setComponent(context, second, PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
    }

    private fun setComponent(context: Context, cls: Class<*>, state: Int) {
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, cls), state, PackageManager.DONT_KILL_APP
        )
    }

    /** After a purchase state change: a purchased app shows no open ad (the other ads read MyPref.isAppPurchased). */
    @JvmStatic
    fun configureForPurchase(myPref: MyPref) {
        // This only ever switches the open ad off. A non-purchased state leaves the flag as it
        // was.
        if (myPref.isAppPurchased) DortalorConstants.canShowOpenAd = false
    }

    /** Starts ServiceStartWorker for the given source ("live_monitor" or "black_hole") with an optional command. */
    @JvmStatic
    @JvmOverloads
    fun setDataToWorker(source: String, context: Context, command: Int? = null) {
        val data = Data.Builder().putString("Source", source)
        // The command is added only when given, so "extras" is absent from the input otherwise.
        if (command != null) data.putInt("extras", command)
        val request = OneTimeWorkRequest.Builder(ServiceStartWorker::class.java).setInputData(data.build()).build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /** Builds the feedback mail (the ticked issues and the typed text) and hands the intent to start. */
    @JvmStatic
    @JvmOverloads
    fun sendFeedBack(activity: Activity, issues: ArrayList<String>, text: String = "", start: (Intent) -> Unit) {
        val body = StringBuilder()
        // The "sug" entry is left out, and each other issue gets its own line.
        issues.filter { it != "sug" }.forEach { body.append(it).append('\n') }
        if (text.isNotEmpty()) body.append(text)
        // ACTION_SENDTO with a bare mailto: is answered only by mail apps and leaves the recipient
        // blank.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, body.toString())
        start(intent)
    }

    @JvmStatic
    fun setColorFilter(drawable: Drawable?, color: Int) {
        // mutate() keeps the tint from reaching other users of the same drawable state. A null
        // drawable does nothing.
        drawable?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    @JvmStatic
    fun setColorFilter(imageView: ImageView, color: Int) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Fills the weather URL's lat/lon placeholders and reads the JSON answer; null on any failure.
     * The system property "app.weather.url" replaces the OpenWeatherMap host (tests, the start).
     */
    @JvmStatic
    fun getWeatherJson(urlFormat: String, lat: String?, lon: String?): JSONObject? = try {
        val host = System.getProperty("app.weather.url")
        // urlFormat takes lat then lon, in that order. Locale.US keeps the formatting independent
        // of the device locale.
        var url = String.format(Locale.US, urlFormat, lat, lon)
        // Only the http OpenWeatherMap host is replaced. An https URL is left as it is.
        if (host != null) url = url.replace("http://api.openweathermap.org", host)
        val connection = URL(url).openConnection() as HttpURLConnection
        // It allows 30 s to connect and 30 s to read, so a stalled request ends in null instead of
        // hanging.
        connection.connectTimeout = 30000
        connection.readTimeout = 30000
        try {
            // Any status other than 200 gives null. The body is read whole and decoded as UTF-8.
            if (connection.responseCode == 200) JSONObject(connection.inputStream.reader().readText()) else null
        } finally {
            // The connection is disconnected even when reading or parsing throws.
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }

    /** The drawable for an OpenWeatherMap condition id; a "d" in the icon code picks the day picture. */
    @JvmStatic
    fun getWeatherIcon(id: Double, icon: String?): Int {
        // Any "d" in the code means day, and a null icon means night.
        val day = icon?.contains("d") == true
        // The ranges do not overlap, so the order does not decide the result. An id not listed,
        // e.g. 802, falls to scattered clouds.
        return when {
            id in 200.0..232.0 -> R.drawable.thunder_storm
            id in 300.0..321.0 || id in 520.0..531.0 -> R.drawable.shower_rain
            id in 500.0..504.0 -> if (day) R.drawable.rain_day else R.drawable.rain_night
            id == 511.0 || id in 600.0..622.0 -> R.drawable.snow
            id in 701.0..781.0 -> R.drawable.mist
            id == 800.0 -> if (day) R.drawable.clear_sky_day else R.drawable.clear_sky_night
            id == 801.0 -> if (day) R.drawable.clouds_day else R.drawable.clouds_night
            else -> R.drawable.scatterd_clouds
        }
    }

    /** Sunrise/sunset come as Unix seconds; shown as local clock time ("06:42 AM"). */
    @JvmStatic
    fun convertMillisToTime(seconds: Int): String =
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(seconds * 1000L))

    /** The time a speed test is saved under (SpeedTestTable.date): "14 Dec 2026 05:14 PM"; lists show its first three parts. */
    @JvmStatic
    fun getDateAndTime(): String = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(Date())

    /** Writes the rows, one a line, to <external files>/<name>.csv, shares the file, then calls done. */
    @JvmStatic
    fun exportDataToCSV(activity: Activity, rows: List<String>, name: String, launcher: ActivityResultLauncher<Intent>, done: () -> Unit) {
        // The file is overwritten on each export. Every row, the last included, ends with a
        // newline.
        val file = File(activity.getExternalFilesDir(null), "$name.csv")
        file.writeText(rows.joinToString("\n", postfix = "\n"))
        shareCsvFile(activity, file, false, launcher)
        // done runs right after the chooser is launched, not after the share finishes.
        done()
    }

    /** Shares a file written under the app's files through the FileProvider: a PNG (isImage) or a CSV. */
    @JvmStatic
    fun shareCsvFile(activity: Activity, file: File, isImage: Boolean, launcher: ActivityResultLauncher<Intent>) {
        // The authority must match the provider declared as <package>.fileprovider, and the file
        // must lie under one of its paths, or this throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType(if (isImage) "image/png" else "text/csv")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launcher.launch(Intent.createChooser(send, file.name))
    }

    /**
     * The firewall's rules: one per installed app that asks for internet access, its Wi-Fi and
     * other-network blocks read from the "wifi_"/"other_" + package prefs. mode 1 keeps the
     * installed apps, 2 the system apps, anything else all. Blocked apps sort first, then by name.
     */
    @JvmStatic
    @JvmOverloads
    fun getRules(context: Context, myPref: MyPref, mode: Int = 0): ArrayList<AppRule> {
        val rules = ArrayList<AppRule>()
        for (info in context.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            // Apps that do not request INTERNET, or that declare no permissions at all, get no
            // rule.
            if (info.requestedPermissions?.contains(Manifest.permission.INTERNET) != true) continue
            // A missing applicationInfo counts as not a system app.
            val system = ((info.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM) != 0
            // Mode 1 drops system apps, and mode 2 drops the others.
            if ((mode == 1 && system) || (mode == 2 && !system)) continue
            val wifi = myPref.getBoolean("wifi_" + info.packageName, false)
            val other = myPref.getBoolean("other_" + info.packageName, false)
            rules.add(AppRule(info, wifi, other, wifi || other, context))
        }
        // The sort uses AppRule's natural order.
        rules.sort()
        return rules
    }
}
