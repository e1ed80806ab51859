/*
 * Decides whether the SDK may preload or show ads by remembering an application context and
 * reading PurchaseState.enableShowAds. It also reads device facts: install age, network type and
 * country code. Every gate method funnels into check, so once any caller supplies a context, later
 * argument-less calls reuse it.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import java.util.Locale
import java.util.concurrent.TimeUnit
import purchase.PurchaseState

/**
 * The SDK's gate before loading or showing: it has a context (ContextInitTask hands it one at start)
 * and ads are not switched off; plus the device facts the SDK's rules read (install age, country).
 */
object AdPreloadChecker {
    /**
     * Stored as the application context, so no activity is held. Volatile so a context stored on
     * one thread is seen by checks on others.
     */
    @Volatile
    private var context: Context? = null

    fun check(context: Context? = SdkInit.appContext): Boolean {
        // A null argument keeps the earlier context, so check(null) after check(ctx) still returns
        // enableShowAds.
        if (context != null) this.context = context.applicationContext
        return this.context != null && PurchaseState.enableShowAds
    }

    fun isPreloaded(context: Context? = null): Boolean = check(context ?: SdkInit.appContext)
    fun isReady(): Boolean = check()
    fun canPreload(): Boolean = check()
    fun isPreloadAllowed(): Boolean = check()
    fun isAdsEnabled(): Boolean = check()
    fun isShowAllowed(): Boolean = check()

    fun getPackageInfo(context: Context): PackageInfo? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()

    fun getInstallDays(context: Context): Long {
        // Without package info the age counts as 0 days.
        val installed = getPackageInfo(context)?.firstInstallTime ?: return 0L
        // Counts whole days, truncated: an install 36 hours ago gives 1.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installed)
    }

    /** The device's connection now, as the SDK reports it (ConnectivityManager's active network). */
    fun getNetworkType(context: Context): SDKNetworkType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return SDKNetworkType.NotConnect
        val caps = runCatching { cm.getNetworkCapabilities(cm.activeNetwork) }.getOrNull() ?: return SDKNetworkType.NotConnect
        // Wi-Fi wins when a network has both transports.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SDKNetworkType.TypeWifi
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SDKNetworkType.TypeMobile
            else -> SDKNetworkType.TypeOther
        }
    }

    fun getCountryCode(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Tries the network country first, then the SIM, then the default locale; the result is
        // empty when all are blank.
        return listOf(tm?.networkCountryIso, tm?.simCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }.orEmpty()
    }
}
