/*
 * Decides at startup whether to run the consent check and how to continue afterwards. It reads a
 * saved consent flag and a config flag from storage on the IO dispatcher, combines the config flag
 * with a preload check, and needs network access before requesting anything. When the saved flag
 * is set, it asks the user messaging platform to refresh consent info and passes the result to
 * ConsentStatusSaver on the given scope. Otherwise it shows the splash and continues.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import android.content.Context
import callback.ConsentCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.dortalor.sdk.ik_sdk.storage.SdkDataStore
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.utils.checkInternet
import com.dortalor.sdk.ik_sdk.utils.ikRunNow
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConsentFlowHandler(
    private val context: Context,
    private val activity: Activity?,
    private val callback: ConsentCallback?,
) {

    /**
     * Callbacks are posted through AdsManager.mUiScope rather than run in the caller's context.
     */
    suspend fun start(scope: CoroutineScope) {
        val status = withContext(Dispatchers.IO) {
            SdkDataStore.getBoolean("key_cmp_status", false)
        }
        val checkConfig = AdPreloadChecker.check(context)
        val configRequestEnable = withContext(Dispatchers.IO) {
            SdkDataStore.getBoolean("cmp_config_request_enable", false)
        }
        // Either source is enough to need a request: config flag false with preload check true
        // still requests.
        val needRequest = (configRequestEnable || checkConfig)
        AdsManager.showLogSdk("noneShowSplashAd") {
            "cmp start needRequest=" + needRequest + ",canRequestAd=" + status
        }
        // Without a request, the saved consent flag is ignored and the flow simply continues.
        if (!needRequest) {
            AdsManager.mUiScope.ikRunNow {
                callback?.onNext()
            }
            AdsManager.showLogSdk("noneShowSplashAd") {
                "cmp not need request"
            }
            return
        }
        val connect = withContext(Dispatchers.IO) {
            checkInternet()
        }
        if (!connect) {
            AdsManager.mUiScope.ikRunNow {
                callback?.onNext()
            }
            AdsManager.showLogSdk("noneShowSplashAd") {
                "cmp not connect internet"
            }
            return
        }
        // True takes the consent-refresh path. False, including the default when the key was never
        // stored, shows the splash and continues.
        if (status) {
            AdsManager.mUiScope.ikRunNow {
                callback?.onStartCheckAdStatus()
            }
            val parameters = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
            AdsManager.showLogSdk("noneShowSplashAd") {
                "cmp start request form"
            }
            // With a null activity no update is requested, so the callback receives only
            // onStartCheckAdStatus and never onNext from this branch.
            activity?.let { activity ->
                val formInfo = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
                formInfo.requestConsentInfoUpdate(
                    activity,
                    parameters,
                    {
                        startConsentStatusSave(
                            scope = scope,
                            information = formInfo,
                        )
                    },
                    { logFormError(it) },
                )
            }
        } else {
            AdsManager.showSplash(activity)
            AdsManager.mUiScope.ikRunNow {
                callback?.onNext()
            }
        }
    }

    /**
     * The failure is only logged: the callback is not notified and the error detail is not
     * included.
     */
    private fun logFormError(it: FormError) {
        AdsManager.showLogSdk("noneShowSplashAd") {
            "cmp  recheck onFail"
        }
    }

    private fun startConsentStatusSave(
        scope: CoroutineScope,
        information: ConsentInformation,
    ) {
        AdsManager.showLogSdk("noneShowSplashAd") {
            "cmp recheck onUpdate"
        }
        // The save runs in the caller-supplied scope because the success listener is a plain
        // callback, not a coroutine.
        scope.ikRunNow { ConsentStatusSaver(information).save() }
    }
}
