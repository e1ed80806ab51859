/*
 * Static entry points, one per banner ad event, each taking a possibly null banner listener and
 * the ad info; every body is empty, so a call has no effect and nothing reaches the listener.
 */
package app.ads

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

object LevelPlayBannerEvents {
    @JvmStatic
    fun onAdLoaded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}

    @JvmStatic
    fun onAdDisplayed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}

    @JvmStatic
    fun onAdDisplayFailed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo,
        error: LevelPlayAdError
    ) {
    }

    @JvmStatic
    fun onAdClicked(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}

    @JvmStatic
    fun onAdExpanded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}

    @JvmStatic
    fun onAdCollapsed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {}
}
