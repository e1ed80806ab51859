/*
 * Sends the SDK's analytics events: every public method builds a Bundle and passes it to
 * sendBundleEvent. That method logs the event first and then sends it to Firebase Analytics inside
 * runCatching, so a send that fails is dropped without an exception reaching the caller. When
 * SdkInit.appContext is null, events are logged only.
 */
package com.dortalor.sdk.ik_sdk.analytics

import android.os.Bundle
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the SDK's analytics events to Firebase Analytics (served; without a Firebase project its
 * calls fail and are dropped). Every event is also logged, so a run shows what the SDK reported.
 */
object AnalyticsSender {
    /**
     * Fetched again on every call; null when there is no app context or getInstance throws.
     */
    private fun analytics(): FirebaseAnalytics? =
        SdkInit.appContext?.let { runCatching { FirebaseAnalytics.getInstance(it) }.getOrNull() }

    @JvmStatic
    fun sendBundleEvent(name: String, bundle: Bundle) {
        // Logged before sending, so the event shows in the log even when the send fails.
        AdLogger.log("IKTracking") { "$name $bundle" }
        runCatching { analytics()?.logEvent(name, bundle) }
    }

    @JvmStatic
    fun logEvent(name: String, bundle: Bundle) = sendBundleEvent(name, bundle)

    @JvmStatic
    fun sendEvent(name: String, force: Boolean, vararg params: Pair<String, String>) {
        // Each pair becomes a string extra; with a duplicate key the later pair wins.
        sendBundleEvent(name, Bundle().apply { params.forEach { (k, v) -> putString(k, v) } })
    }

    @JvmStatic
    fun track(name: String, force: Boolean, vararg params: Pair<String, String>) = sendEvent(name, force, *params)

    /**
     * status and placement are put first, so a later pair with the same key replaces them:
     * sendEvent("x", "ok", "home", "status" to "fail") sends status=fail.
     */
    @JvmStatic
    fun sendEvent(name: String, status: String, placement: String, vararg params: Pair<String, String>) =
        sendEvent(name, false, "status" to status, "placement" to placement, *params)

    fun logAdRevenue(
        key: String, value: Double, currency: String?, mediationPlatform: String?, adPlatform: String?,
        adNetwork: String?, adFormat: String?, screen: String?,
    ) = sendBundleEvent(key, Bundle().apply {
        putDouble(FirebaseAnalytics.Param.VALUE, value)
        // A null currency is sent as "USD".
        putString(FirebaseAnalytics.Param.CURRENCY, currency ?: "USD")
        // The mediation platform takes precedence over the ad platform; when both are null the key
        // is stored with a null value.
        putString("ad_platform", mediationPlatform ?: adPlatform)
        putString("ad_source", adNetwork)
        putString("ad_format", adFormat)
        putString("placement", screen)
    })

    fun logRevenue(key: String, value: Double, currency: String, params: Map<String, String>) =
        sendBundleEvent(key, Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            params.forEach { (k, v) -> putString(k, v) }
        })

    /**
     * The token is only logged, never sent to Firebase.
     */
    fun updateFcmToken(token: String?) = AdLogger.log("IKTracking") { "fcm token ${token.orEmpty()}" }
}
