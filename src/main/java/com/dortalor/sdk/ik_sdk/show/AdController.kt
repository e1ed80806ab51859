package com.dortalor.sdk.ik_sdk.show

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import app.ads.callbacks2.AdClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The show side of one [IkmWidgetAdView] (its adHolder): the placement it shows, the caller's
 * listener and the loading/shown state, and the steps that report to that listener.
 */
class AdController(@JvmField val view: IkmWidgetAdView) {
    var placement: String = ""
    var loading = false
    var shown = false
    var destroyed = false
    var adLayout: IkmWidgetAdLayout? = null
    @JvmField
    var adClickListener: AdClickListener? = null
    /** A second listener that the show jobs (Notify*Job) also tell; no caller sets one in this build. */
    @JvmField
    var premiumListener: AdClickListener? = null
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /** Set: a failed show does not undo an earlier successful show (ShowAdListener). */
    var keepShown = false
    /** Set: the ad is shown again when its collapse popup is dismissed (DismissPopupAction). */
    @JvmField
    var shouldReload = false
    /** The view group the ad is put into: the widget view itself (ClearAdContainerJob empties it). */
    @JvmField
    val adContainer: ViewGroup? = view
    /** The collapse banner's popup, dismissed when the view leaves its window; none is opened in this build. */
    @JvmField
    var popupWindow: PopupWindow? = null
    /** The SDK's config store, read for the placement's widget config. */
    val dataRepository: AdDataRepository? = AdDataRepository

    fun log(tag: String, msg: () -> String) = AdLogger.log("IkmWidgetAdView") { "$tag: ${msg()}" }

    fun trackEvent(action: String, placement: String, vararg params: Pair<String, String>) =
        log("trackEvent") { "$action $placement ${params.joinToString()}" }

    /**
     * Shows the ad the config gives [placement], with the show flow's checks in order: ads allowed
     * (USER_PREMIUM), the view not GONE (VIEW_GROUP_NOT_VISIBLE), a widget configured for the
     * placement (NO_SCREEN_ID_AD) and enabled (DISABLE_SHOW). A configured widget then needs a
     * loaded ad of its format; no ad network answers here, so it ends in NOT_VALID_ADS_TO_SHOW.
     * Failures reach [listener] on the main thread.
     */
    fun show(placement: String, listener: AdClickListener?) {
        this.placement = placement
        adClickListener = listener
        if (destroyed) return
        if (!AdPreloadChecker.check(view.context)) {
            fail(placement, IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        trackEvent("pre_show", placement)
        if (view.visibility == View.GONE) {
            fail(placement, IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "1"))
            return
        }
        loading = true
        coroutineScope.launch {
            val widget = withContext(Dispatchers.IO) { AdDataRepository.findProdWidgetDetail(placement) }
            val error = when {
                widget == null -> IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
                widget.enable != true -> IKAdError(IKSdkErrorCode.DISABLE_SHOW)
                else -> IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            }
            fail(placement, error)
        }
    }

    private fun fail(placement: String, error: IKAdError) {
        log("loadAd") { "screen = $placement, show fail: $error" }
        coroutineScope.launch { notifyShowFail(error) }
    }

    /** Waits [delayMs] before the next step of a timed retry. */
    suspend fun awaitTimer(delayMs: Long) = delay(delayMs)

    /** Shows the placement again after [delayMs] (LoadAdContinuation is its saved frame). */
    suspend fun loadAd(delayMs: Long) {
        awaitTimer(delayMs)
        reload()
    }

    /** Reloads after [delayMs] (ReloadContinuation is its saved frame). */
    suspend fun reload(delayMs: Long) = loadAd(delayMs)

    /** Shows the same placement again to the same listener. */
    fun reload() {
        if (!destroyed && placement.isNotEmpty()) show(placement, adClickListener)
    }

    /** Puts the shown ad back; nothing was shown, so the view stays as it is. */
    fun displayLoadedAd(placement: String?) {
        log("displayLoadedAd") { "screen = ${placement ?: this.placement}, shown = $shown" }
    }

    fun notifyShowed() {
        shown = true
        loading = false
        adClickListener?.onAdShowed()
    }

    fun notifyShowFail(error: IKAdError) {
        loading = false
        if (!shown) view.clearShimmer()
        adClickListener?.onAdShowFail(error)
    }

    fun notifyLoadFail() = notifyShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))

    /** Tells the premium listener only, on the main thread (NotifyClickJob's body). */
    suspend fun notifyClick() = withContext(Dispatchers.Main) { premiumListener?.onAdClick() }

    /** Tells the premium listener only, on the main thread (NotifyShownJob's body). */
    suspend fun notifyShown() = withContext(Dispatchers.Main) { premiumListener?.onAdShowed() }

    /** Tells the premium listener only, on the main thread (NotifyShowFailWithErrorJob's body). */
    suspend fun notifyShowFailWithError(error: IKAdError) =
        withContext(Dispatchers.Main) { premiumListener?.onAdShowFail(error) }

    fun notifyAllClick() {
        adClickListener?.onAdClick()
    }

    fun release() {
        destroyed = true
        adClickListener = null
        coroutineScope.cancel()
    }

    companion object {
        @JvmStatic
        fun textMessage(text: String): String = "IkmWidgetAdView: $text"
    }
}
