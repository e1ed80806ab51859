/*
 * Forwards an ad's click, shown and show-failure events to the host AdController. Each callback
 * launches a ScopedBlockTask wrapping the matching action in the host's scope, then logs a trace
 * line through trackEvent under "loadAdFS". Before that, the two show callbacks update the host's
 * showing and loading flags and send a show event tagged with the placement.
 */
package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.ScopedBlockTask
import app.ads.callbacks2.AdClickListener
import kotlinx.coroutines.launch

internal class AdShowCallback2(private val host: AdController, private val placement: String) : AdClickListener {
    companion object {
        private val formatShowFail = { error: IKAdError ->
            "showFail: $error"
        }

        private val clickLogName = { "onAdClick" }

        private val showedEvent = { "showed" }
    }


    override fun onAdClick() {
        host.scope.launch(bf.g0_2.f(), block = ScopedBlockTask(OnAdClickAction(host)))
        host.trackEvent("loadAdFS") { clickLogName() }
    }

    override fun onAdShowed() {
        host.isShowing = true
        host.isLoading = false
        host.scope.launch(bf.g0_2.f(), block = ScopedBlockTask(OnAdShowedAction(host)))
        host.sendShowEvent("showed", placement)
        host.trackEvent("loadAdFS") { showedEvent() }
    }

    override fun onAdShowFail(error: IKAdError) {
        // A keep-alive host keeps its isShowing flag after a failed show; only a non-keep-alive
        // host clears it.
        if (!host.isKeepAlive) host.isShowing = false
        host.isLoading = false
        host.scope.launch(
            bf.g0_2.f(),
            block = ScopedBlockTask(OnAdShowFailAction(host, error))
        )
        host.sendShowEvent("show_failed", placement, Pair("error_code", error.code.toString()), Pair("message", error.message))
        host.trackEvent("loadAdFS") { formatShowFail(error) }
    }
}
