/*
 * Decides at splash start whether to run the consent (CMP) flow, then starts ScopedBlockTask, in
 * some cases after a consent info update. run reads two boolean preferences on the IO dispatcher
 * and combines one of them with AdPreloadChecker. It then takes one of four branches: no consent
 * flow needed, FlagCheckCoroutine returning false, a consent request through the User Messaging
 * Platform, or an ad load through AdsManager. A successful request launches a second
 * ScopedBlockTask that carries the ConsentInformation, in the scope given to run, so run must be
 * called before any callback can fire.
 */
package com.dortalor.sdk.ik_sdk.splash

import adcallbacks.AdConfig
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefReader
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.FlagCheckCoroutine
import com.dortalor.sdk.ik_sdk.init.ScopedBlockTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConsentCheck(
    private val context: Context,
    private val activity: Activity?,
    adConfig: AdConfig?
) {
    /**
     * Set at the start of run and read by onConsentInfoReady, so it is always initialised before
     * the consent request whose callback uses it is made.
     */
    private lateinit var scope: CoroutineScope

    private fun cmpNotNeedRequestMessage() = "cmp not need request"
    private fun cmpStartMessage(needRequest: Boolean, canRequestAd: Boolean) =
        "cmp start needRequest=$needRequest,canRequestAd=$canRequestAd"

    private fun cmpNoInternetMessage() = "cmp not connect internet"
    private fun cmpStartRequestFormMessage() = "cmp start request form"
    private fun cmpRecheckOnUpdateMessage() = "cmp recheck onUpdate"
    private fun cmpRecheckOnFailMessage() = "cmp  recheck onFail"


    suspend fun run(coroutineScope: CoroutineScope) {
        scope = coroutineScope
        val isNeedRequest = withContext(Dispatchers.IO) {
            val reader = BooleanPrefReader("key_cmp_status", false)
            reader.read()
        }
        val cantRequest = AdPreloadChecker.check(context)

        // process in the background here
        val isEnableDebug = withContext(Dispatchers.IO) {
            BooleanPrefReader("cmp_config_request_enable", false).read()
        }
        // Either the debug preference or the AdPreloadChecker result opens the consent branch;
        // when both are false, the code goes straight to ScopedBlockTask.
        val isEnableRequestAd = (isEnableDebug || cantRequest)

        // The first flag in the log is isEnableRequestAd and the second is the key_cmp_status
        // value.
        SplashAdManager.logMessage("noneShowSplashAd") { cmpStartMessage(isEnableRequestAd, isNeedRequest) }
        if (isEnableRequestAd) {
            // process in the background here
            val isGo = withContext(Dispatchers.IO) {
                FlagCheckCoroutine().run()
            }
            // When FlagCheckCoroutine returns false, ScopedBlockTask still runs so startup
            // continues, and no consent request is made.
            if (!isGo) {
                SplashAdManager.scope.launch {
                    ScopedBlockTask().run()
                }
                SplashAdManager.logMessage("noneShowSplashAd") { cmpNoInternetMessage() }
                return
            }
            if (isNeedRequest) {
                // ScopedBlockTask is launched before the consent request, so startup does not wait
                // for the request; a successful update launches another one.
                SplashAdManager.scope.launch {
                    ScopedBlockTask().run()
                }
                val debugSettings = ConsentRequestParameters.Builder()
                    // Set tag for under age of consent. Here false means users are not under age
                    // of consent.
                    .setTagForUnderAgeOfConsent(false)
                    .build()
                SplashAdManager.logMessage("noneShowSplashAd") { cmpStartRequestFormMessage() }
                // With a null activity no consent request is made, and only the ScopedBlockTask
                // launched above runs.
                activity?.let {
                    val consentInformation =
                        UserMessagingPlatform.getConsentInformation(it.applicationContext)
                    consentInformation
                        .requestConsentInfoUpdate(
                            it,
                            debugSettings,
                            { onConsentInfoReady(consentInformation) },
                            ::onConsentInfoFail
                        )
                }
            } else {
                // On this path the ad load starts before ScopedBlockTask is launched.
                AdsManager.checkAndLoad(activity)
                SplashAdManager.scope.launch {
                    ScopedBlockTask().run()
                }
            }
        } else {
            SplashAdManager.scope.launch {
                ScopedBlockTask().run()
            }
            SplashAdManager.logMessage("noneShowSplashAd") { cmpNotNeedRequestMessage() }
        }
    }


    private fun onConsentInfoReady(consentInformation: ConsentInformation) {
        SplashAdManager.logMessage("noneShowSplashAd") { cmpRecheckOnUpdateMessage() }
        scope.launch {
            ScopedBlockTask(consentInformation = consentInformation).run()
        }
    }

    /**
     * A failed update is only logged; no ScopedBlockTask with consent information follows.
     */
    private fun onConsentInfoFail(error: FormError) {
        SplashAdManager.logMessage("noneShowSplashAd") { cmpRecheckOnFailMessage() }
    }


}
