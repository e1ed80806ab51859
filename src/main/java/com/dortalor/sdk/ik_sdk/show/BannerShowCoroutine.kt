/*
 * Shows a banner for the holder's placement once two pre-checks pass: AdPreloadChecker must allow
 * showing, and the banner view must not be gone. A failed check logs the reason, launches the
 * matching fail coroutine on the holder's scope and returns. When both pass, it records the
 * pre-show stage, prepares the event tracker, finds the widget detail for this placement, clears
 * the loading state, and then either reports DISABLE_SHOW or hands off to showBanner.
 */
package com.dortalor.sdk.ik_sdk.show

import androidx.core.view.isGone
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.ScopedBlockTask
import kotlinx.coroutines.launch

/**
 * Runs the pre-show checks for a banner and shows it when they pass.
 */
internal class BannerShowCoroutine(private val adManager: AdHolder) {

    suspend fun show() {
        // A false result is logged and handled as a USER_PREMIUM show failure.
        if (!AdPreloadChecker.canShowAd()) {
            adManager.logEvent("loadSAWAd") { PREMIUM_SHOW }
            adManager.scope.launch(
                bf.g0_2.f(),
                block = ScopedBlockTask(PremiumShowFailCoroutine(adManager))
            )
            return
        }

        // A null bannerView gives null here, not true, so it passes this check.
        if (adManager.bannerView?.isGone == true) {
            adManager.logEvent("loadSAWAd") { VIEW_GROUP_NOT_VISIBLE }
            adManager.scope.launch(
                bf.g0_2.f(),
                block = ScopedBlockTask(ViewGroupHiddenFailCoroutine(adManager))
            )
            return
        }

        adManager.reportStage("pre_show", adManager.placement)

        // The tracker fields are set before trackPreShow, so the pre-show event sees this
        // placement with isShown reset to false.
        adManager.eventTracker.apply {
            placement = adManager.placement
            adFormat = "banner"
            isShown = false
            trackPreShow(adManager.placement)
        }

        val showHandler = AdEventListener2(adManager)

        // If the repository state is null or has no BANNER entry for the placement, a locally
        // built default detail is used.
        val detail = ((adManager.repositoryState.value as AdDataRepository?)?.findProdWidgetDetailByFormat(adManager.placement,
            IKAdFormat.BANNER
        )
            ?: IKSdkProdWidgetDetailDto(
                adManager.placement,
                IKAdFormat.BANNER.value,
                null,
                false,
                true
            ))

        // Both calls run before the enable check, so a disabled placement still leaves the holder
        // out of the loading state.
        adManager.finishLoading()
        adManager.resetState()

        // A null enable counts as disabled, because only an explicit true passes.
        if (detail.enable != true) {
            showHandler.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        adManager.showBanner(adManager.placement, showHandler, detail)
    }

    companion object {
        val VIEW_GROUP_NOT_VISIBLE =
            "showFail: ${IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE}"

        val PREMIUM_SHOW =
            "showFail: ${IKSdkErrorCode.USER_PREMIUM}"
    }
}
