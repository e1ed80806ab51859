/*
 * Turns the show outcomes for one placement into AdController state changes, coroutine-launched
 * notifications, analytics events and reports under "loadAdFS".
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import app.log.ErrorSupplier
import app.filter.ModuleSupplier
import app.ads.util.AdViewUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class ShowCallback(
    private val adManager: AdController,
    private val placement: String
) : AdClickListener {

    override fun onAdClick() {
        adManager.scope.launchAdClick(adManager)
        adManager.invokeSupplier("loadAdFS", ModuleSupplier(28))
    }

    override fun onAdShowFail(error: IKAdError) {
        // A persistent manager keeps its showing flag on failure; loading is cleared in both
        // cases.
        if (!adManager.persistent) {
            adManager.showing = false
        }
        adManager.loading = false
        adManager.scope.launchShowFail(adManager, error)

        // The event carries the error code as a string and the error message.
        AdController.reportEvent(
            adManager,
            "show_failed",
            placement,
            Pair("error_code", error.code.toString()),
            Pair("message", error.message)
        )

        // On failure the error itself, not a module code, goes to the supplier.
        adManager.invokeSupplier("loadAdFS", ErrorSupplier(error, 3))
    }

    override fun onAdShowed() {
        // showing is set to true whether or not the manager is persistent.
        adManager.showing = true
        adManager.loading = false
        adManager.scope.launchShowed(adManager)
        AdController.reportEvent(adManager, "showed", placement)
        adManager.invokeSupplier("loadAdFS", ModuleSupplier(27))
    }

    private companion object {
        fun adClickMessage() = "onAdClick"
        fun showedMessage() = "showed"
        fun formatShowFailMessage(error: IKAdError) = AdViewUtils.concatWithError("showFail: ", error)
    }
}
