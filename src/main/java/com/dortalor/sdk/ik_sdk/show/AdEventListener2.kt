/*
 * Reacts to show-time ad events by updating the shared AdHolder's isShown and isLoading flags,
 * starting the matching coroutine on the holder's scope, recording a tracking event and passing a
 * short message string to owner.dispatch under the key "loadSAWAd".
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.launchDispatched
import com.dortalor.sdk.ik_sdk.init.launchScoped
import kotlinx.coroutines.Dispatchers

internal class AdEventListener2(private val owner: AdHolder) : AdClickListener {
    override fun onAdClick() {
        owner.scope.launchScoped(AdClickCoroutine(owner))
        // The message is supplied as a lambda, so dispatch receives the text-building code, not a
        // ready string.
        owner.dispatch("loadSAWAd") { describeClick() }
    }

    override fun onAdShowFail(error: IKAdError) {
        // When keepShownOnFail is set, a failed show leaves isShown as it was instead of clearing
        // it.
        if (!owner.keepShownOnFail) {
            owner.isShown = false
        }
        owner.isLoading = false
        // Unlike click and show, the failure is forwarded by a coroutine started on
        // Dispatchers.Main.
        owner.scope.launchDispatched(Dispatchers.Main, ForwardShowFailCoroutine(owner, error))
        // The error code is sent as a string together with the error message.
        owner.trackEvent(
            "show_failed",
            owner.placementName,
            Pair("error_code", error.code.toString()),
            Pair("message", error.message)
        )
        owner.dispatch("loadSAWAd") { formatShowFailMessage(error) }
    }

    override fun onAdShowed() {
        owner.isShown = true
        owner.isLoading = false
        owner.scope.launchScoped(AdShownCoroutine(owner))
        owner.trackEvent("showed", owner.placementName)
        owner.dispatch("loadSAWAd") { describeReady() }
    }

    companion object {
        private fun describeReady(): String = "onAdReady"

        private fun describeClick(): String = "onAdClick"

        private fun formatShowFailMessage(error: IKAdError): String =
            "onAdShowFail error: $error"
    }
}
