package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import android.util.Log
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.config.SdkDefaults
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Core SDK bootstrap object. Stores the application context and launches the
 * startup tasks through [SessionUtils.launchScoped] / [SessionUtils.launchScopedOn].
 *
 * All startup tasks run asynchronously — [init] returns once they are launched.
 */
object SdkInit {

    /**
     * Null until init runs, so tasks reading it before then see null.
     */
    @JvmStatic
    var appContext: Context? = null
        private set

    /** Main-dispatcher CoroutineScope with a SupervisorJob for all startup work. */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val defaults = SdkDefaults.instance

    /**
     * Triggers SDK initialisation on [context]: stores the application context
     * and launches [initComponents] to drive the startup chain.
     */
    fun init(context: Context) {
        AdLogger.log(Log.DEBUG, "", "IKSdk", true) { getInitMessage() }
        // Stores the application context, not the caller's, so an Activity passed in is not
        // retained for the process lifetime.
        appContext = context.applicationContext

        initComponents(context)
    }

    /** Runs the startup task chain via targeted [SessionUtils.launchScoped] calls. */
    fun initComponents(context: Context) {
        // Each launch returns immediately; the tasks run concurrently and their relative order is
        // not guaranteed by launch order.
        SessionUtils.launchScopedOn(
            scope, Dispatchers.IO
        ) { RemoteConfigInit(context).run() }
        // These run synchronously on the calling thread, so the prefs are set up before init
        // returns, though tasks already launched may still race them.
        DataPrefs.init(context.applicationContext)
        BillingPrefs.init(context.applicationContext)

        // Launched on the scope's Main dispatcher, unlike the IO and Default tasks around it.
        SessionUtils.launchScoped(scope) { FcmPermissionTracker(context).run() }

        SessionUtils.launchScopedOn(
            scope, Dispatchers.IO
        ) { with(CoreInitTask(context)) { run() } }

        SessionUtils.launchScopedOn(
            scope, Dispatchers.IO
        ) { with(ContextInitTask(context)) { run() } }

        SessionUtils.launchScopedOn(
            scope, Dispatchers.Default
        ) { PostInitJob(null).invoke(this, null) }

        SessionUtils.launchScopedOn(
            scope, Dispatchers.IO
        ) { with(UserSessionTask()) { run() } }

        // The SDK's config loaders: stored defaults, then the remote fetch (RemoteConfigManager.startCacheFetch).
        SessionUtils.launchScopedOn(
            scope, Dispatchers.IO
        ) { FirstAdTypeLoader(AdsManager.adLoader, context).run() }
    }

    /** Logs SDK version strings for diagnostics. */
    @JvmStatic
    fun logStartup() {
        // Each message is built lazily by the lambda, so the strings are only formed if the logger
        // emits them.
        AdLogger.log(Log.DEBUG, "", "IKSdk", true) { getInitMessage() }
        AdLogger.log(Log.DEBUG, "", "IKSdk", true) { getSdkVersion() }
        AdLogger.log(Log.DEBUG, "", "IKSdk", true) { getDataSourceVersion() }
    }

    fun getSdkVersion() = " :: Android SDK Version ::           android-sdk-ads:4.2.62-rc"

    fun getDataSourceVersion() = " :: SDK Data Source Version ::           pub-topedge-speedtest-2-release:1.4.51"

    fun getInitMessage() = "init sdk"

    fun echo(input: String): String = input
}
