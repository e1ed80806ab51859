/*
 * Wraps one private SharedPreferences file so the app reads and writes its settings through typed
 * properties, each bound to a fixed key and a default that is returned while nothing is stored.
 * Every setter saves with apply(), which updates the in-memory values at once and writes to disk
 * in the background. A few members derive their values: isAppPurchased combines three flags,
 * currentTabbId creates and stores a timestamp on first read, and homeAppList falls back to a JSON
 * list built at construction.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance means every caller goes through the same SharedPreferences object, so a
 * value written by one caller is seen by the others.
 */
@Singleton
class MyPref @Inject constructor(context: Context) {

    /**
     * What persists is the key string, not the property name, so changing a key such as
     * "SpeedUnit" or "ThemeType3" makes existing installs fall back to the default.
     */
    private val pref: SharedPreferences =
        context.getSharedPreferences("SPEED_TEST_PREF", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean {
        return pref.getBoolean(key, default)
    }

    fun putBoolean(key: String, value: Boolean) {
        pref.edit().putBoolean(key, value).apply()
    }
    /**
     * Reads an int under any key the caller passes; the getInterCount property below uses the
     * fixed key "inter_count" with default 0, so getInterCount("inter_count", 0) returns the same
     * value.
     */
    fun getInterCount(key: String, dflt :Int) :Int=pref.getInt(key,dflt)

    /**
     * Stores dflt as the value under key and overwrites any earlier value.
     */
    fun setInterCount(key: String,dflt :Int){
        pref.edit().putInt(key,dflt).apply()
    }

    var getInterCount: Int
        get() = pref.getInt("inter_count", 0)
        set(value) = pref.edit().putInt("inter_count", value).apply()

    var tempInCelcius: Boolean
        get() = pref.getBoolean("tempInCelcius", false)
        set(value) = pref.edit().putBoolean("tempInCelcius", value).apply()

    var auto_test: Boolean
        get() = pref.getBoolean("auto_test", false)
        set(value) = pref.edit().putBoolean("auto_test", value).apply()

    var isAdShowAtPremium: Boolean
        get() = pref.getBoolean("isAdShowAtPremium", true)
        set(value) = pref.edit().putBoolean("isAdShowAtPremium", value).apply()

    var isOnBoardingFirstTime: Boolean
        get() = pref.getBoolean("isOnBoardingFirstTime", true)
        set(value) = pref.edit().putBoolean("isOnBoardingFirstTime", value).apply()

    var isRatingDone: Boolean
        get() = pref.getBoolean("isRatingDone", false)
        set(value) = pref.edit().putBoolean("isRatingDone", value).apply()

    var isFirstTimeNewForDelay: Boolean
        get() = pref.getBoolean("isFirstTimeNewForDelay", true)
        set(value) = pref.edit().putBoolean("isFirstTimeNewForDelay", value).apply()

    var canShowBrowserDialogForSpecificDevice: Boolean
        get() = pref.getBoolean("canShowBrowserDialogForSpecificDevice", true)
        set(value) = pref.edit().putBoolean("canShowBrowserDialogForSpecificDevice", value).apply()

    var isDarkMode: Boolean
        get() = pref.getBoolean("isDarkMode", true)
        set(value) = pref.edit().putBoolean("isDarkMode", value).apply()

    var speedUnit: Int
        get() = pref.getInt("SpeedUnit", 1)
        set(value) = pref.edit().putInt("SpeedUnit", value).apply()

    /**
     * With no stored list this returns defualtValue, the JSON array built from listOfString;
     * toString turns the nullable platform result into a non-null String.
     */
    var homeAppList: String
        get() = pref.getString("homeAppList", defualtValue).toString()
        set(value) = pref.edit().putString("homeAppList", value).apply()

    var showDialog: Long
        get() = pref.getLong("showDialog", 0)
        set(value) = pref.edit().putLong("showDialog", value).apply()

    /**
     * Reads return null until something is stored, and assigning null calls putString with null,
     * which SharedPreferences treats as removing the key.
     */
    var macIpList: String?
        get() = pref.getString("MacIpList", null)
        set(value) = pref.edit().putString("MacIpList", value).apply()

    var themeType: Int
        get() = pref.getInt("ThemeType3", 0)
        set(value) = pref.edit().putInt("ThemeType3", value).apply()

    var meterStyle: Int
        get() = pref.getInt("meterStyle", 1)
        set(value) = pref.edit().putInt("meterStyle", value).apply()

    var maxSpeed: Int
        get() = pref.getInt("MaxSpeedN", 100)
        set(value) = pref.edit().putInt("MaxSpeedN", value).apply()

    /**
     * -1 is the unset marker that currentTabbId checks.
     */
    var currentTabId: Long
        get() = pref.getLong("currentTabId", -1)
        set(value) = pref.edit().putLong("currentTabId", value).apply()

    val currentTabbId: Long
        get() {
            // On the first read the stored -1 is replaced by the current time in milliseconds and
            // saved. Because apply() updates the in-memory values at once, the next line already
            // reads the new value, and later calls return that same timestamp.
            currentTabId = if (currentTabId == -1L) System.currentTimeMillis() else currentTabId
            return currentTabId
        }

    var appPurchasedAlreadyOld: Boolean
        get() = pref.getBoolean("AppPurhcased", false)
        set(value) = pref.edit().putBoolean("AppPurhcased", value).apply()

    var appSubscribedOld: Boolean
        get() = pref.getBoolean("appSubscribed", false)
        set(value) = pref.edit().putBoolean("appSubscribed", value).apply()

    var appSubscribedNew: Boolean
        get() = pref.getBoolean("appSubscribedNew", false)
        set(value) = pref.edit().putBoolean("appSubscribedNew", value).apply()

    /**
     * True when any one of the three stored purchase flags is true; with no setter, it changes
     * only through those flags.
     */
    val isAppPurchased: Boolean
        get() = appPurchasedAlreadyOld || appSubscribedOld || appSubscribedNew

    var isDataUsageNotificationEnable: Boolean
        get() = pref.getBoolean("isDataUsageNotificationEnable", false)
        set(value) = pref.edit().putBoolean("isDataUsageNotificationEnable", value).apply()

    var isLiveSpeedNotification: Boolean
        get() = pref.getBoolean("isLiveSpeedNotification", false)
        set(value) = pref.edit().putBoolean("isLiveSpeedNotification", value).apply()

    var canShowRateUsDialog: Boolean
        get() = pref.getBoolean("canShowRateUsDialog", true)
        set(value) = pref.edit().putBoolean("canShowRateUsDialog", value).apply()

    var appOpenSessionForLauncherDialog: Int
        get() = pref.getInt("appOpenSessionForLauncherDialog", 0)
        set(value) = pref.edit().putInt("appOpenSessionForLauncherDialog", value).apply()

    /**
     * The package name itself is the key, so these labels share a key space with the settings
     * above; with no label stored, this returns an empty string.
     */
    fun getAppRenameLabel(appPackage: String): String {
        return pref.getString(appPackage, "").toString()
    }

    var vpnDialogShowed: Boolean
        get() = pref.getBoolean("vpnDialogShowed", false)
        set(value) = pref.edit().putBoolean("vpnDialogShowed", value).apply()

    var isServiceEnabled: Boolean
        get() = pref.getBoolean("ServiceEnabled", false)
        set(value) = pref.edit().putBoolean("ServiceEnabled", value).apply()


    var isShowOnBoardScreen: Boolean
        get()  = pref.getBoolean("isShowOnBoardScreen", true)
        set(value) = pref.edit().putBoolean("isShowOnBoardScreen", value).apply()


    @get:SuppressLint("MySharedgetString")
    var lastDns: String
        get() = pref.getString("lastDns", "8.8.8.8") ?: "8.8.8.8"
        set(value) = pref.edit().putString("lastDns", value).apply()

    var isLangSelectFirstTime: Boolean
        get() = pref.getBoolean("langFirst", false)
        set(value) = pref.edit().putBoolean("langFirst", value).apply()

    /**
     * These package names are serialized once into defualtValue, and nothing else in this class
     * reads the list.
     */
    private val listOfString: List<String> =  listOf(
        "com.android.camera",
        "com.google.android.GoogleCamera",
        "com.samsung.android.camera",
        "com.huawei.camera",

        "com.android.camera",
        "com.google.android.apps.photos",  // Google Photos
        "com.samsung.android.gallery3d",  // Samsung Gallery
        "com.huawei.gallery",  // Huawei Gallery
        "com.mi.android.gallery",  // Mi Gallery
        "com.oneplus.gallery",  // OnePlus Gallery
        "com.lge.gallery",  // LG Gallery

        "com.android.gallery3d",  // Common default gallery
        "com.android.dialer",  // Default dialer
        "com.samsung.android.dialer",  // Samsung dialer
        "com.huawei.phone",  // Huawei Phone
        "com.mi.android.globalminote",
        "com.oneplus.dialer",  // OnePlus Phone
        "com.sonyericsson.dialer",  // Sony Phone
        "com.lge.dialer",  // LG Phone
        "com.motorola.dialer",  // Motorola Phone
        "com.oppo.dialer",  // Oppo Phone
        "com.vivo.dialer",  // Vivo Phone
        "com.asus.dialer",  // Asus Phone
        "com.realme.dialer",  // Realme Phone

        "com.android.mms",  // Default SMS app
        "com.samsung.android.messaging",  // Samsung SMS
        "com.huawei.messaging",  // Huawei SMS
        "com.mi.android.mimessenger",  // Mi SMS
        "com.oneplus.messaging",  // OnePlus Messages
        "com.sonyericsson.messaging",  // Sony SMS
        "com.lge.mms",  // LG SMS
        "com.motorola.messaging",  // Motorola SMS
        "com.oppo.mms",  // Oppo SMS
        "com.vivo.mms",  // Vivo SMS
        "com.asus.messaging",  // Asus SMS
        "com.realme.messaging",  // Realme Messages
        "com.google.android.apps.messaging",  // Google Messages
        "android.messaging",


        "com.android.settings",  // Default Settings
        "com.samsung.android.settings",  // Samsung Settings
        "com.huawei.settings",  // Huawei Settings
        "com.mi.android.setting",  // Mi Settings
        "com.oneplus.settings",  // OnePlus Settings
        "com.sonyericsson.settings",  // Sony Settings
        "com.lge.settings",  // LG Settings
        "com.motorola.settings",  // Motorola Settings
        "com.oppo.settings",  // Oppo Settings
        "com.vivo.settings",  // Vivo Settings
        "com.asus.settings",  // Asus Settings
        "com.realme.settings",  // Realme Settings


        "com.google.android.gm",  // Gmail
        "com.android.vending",  // Play Store
        "com.android.chrome"
    )

    /**
     * This value is computed during construction, in declaration order. listOfString is declared
     * above, so it is already set here; if this line came before it, Gson would serialize a null
     * list.
     */
    val defualtValue: String = Gson().toJson(listOfString)
}
