/*
 * Picks the AdSize for an inline banner from the size settings stored for the ad unit, with a
 * full-width inline adaptive size as the default. resolveAdSize looks up the unit's IKAdSizeDto
 * through fetchWidgetAdSize, then branches on its adType. "adaptive" and "normal" use the two
 * screen-width helpers, while the manual types build a size from the stored width and height. A
 * null unit id, an unknown type, an unusable branch or an exception all end in loadAdSize.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import kotlinx.coroutines.withContext

class InlineBannerLoader : BaseAppActivity() {

    /**
     * Public mutable field exposed to Java; getAdFormat returns its current value, so reassigning
     * it changes the reported format.
     */
    @JvmField
    var adFormatName: String = "banner_inline"

    override fun getAdFormat(): String = adFormatName

    /**
     * Delegates to resolveAdSize, with the arguments in that method's order.
     */
    override suspend fun getAdSize(context: Context, adUnitId: String?): AdSize {
        return resolveAdSize(adUnitId, context)
    }

    suspend fun resolveAdSize(adUnitId: String?, context: Context): AdSize {
        val ikAdSize = fetchWidgetAdSize(adUnitId)
        if (ikAdSize != null) {
            try {
                // A null adType, or any string not listed here, skips the when and reaches the
                // final loadAdSize fallback.
                when (ikAdSize.adType) {
                    "adaptive" -> return loadAdSize(context)
                    "normal" -> return loadAdSizeOnIo(context)
                    "manual" -> {
                        val w = ikAdSize.width ?: 0
                        val h = ikAdSize.height ?: 0
                        // Both values must be nonzero. For example, width 300 with a null height
                        // gives h = 0, so this branch returns nothing and control falls through to
                        // loadAdSize.
                        if (w != 0 && h != 0) {
                            return AdSize.getInlineAdaptiveBannerAdSize(w, h)
                        }
                    }
                    "manual_width" -> {
                        val rawWidth = ikAdSize.width ?: 0
                        if (rawWidth != 0) {
                            // runCatching turns a failure here into null, so the branch falls
                            // through to the default instead of reaching the outer catch.
                            val result = runCatching {
                                val (widthPx, density) = AdNetworkLoader.getScreenSize(context)
                                // A zero density would make the division below meaningless, so the
                                // standard banner size is returned instead.
                                if (density == 0f) return@runCatching AdSize.BANNER
                                // Widths of 10 or less fall back to the full screen width
                                val scaledWidth = if (rawWidth <= 10) widthPx else rawWidth
                                // The stored width is divided by density, so it is read as pixels:
                                // 320 at density 2.0 gives a 160 dp wide ad.
                                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                    context, (scaledWidth / density).toInt()
                                )
                            }.getOrNull()
                            if (result != null) return result
                        }
                    }
                    "manual_height" -> {
                        val rawHeight = ikAdSize.height ?: 0
                        if (rawHeight != 0) {
                            val result = runCatching {
                                val (widthPx, density) = AdNetworkLoader.getScreenSize(context)
                                if (density == 0f) return@runCatching AdSize.BANNER
                                // The width is the full screen in dp, for example 1080 px at
                                // density 2.75 gives 392. The stored height is passed without
                                // scaling.
                                AdSize.getInlineAdaptiveBannerAdSize(
                                    (widthPx / density).toInt(), rawHeight
                                )
                            }.getOrNull()
                            if (result != null) return result
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the helpers or size calls ends here and retries with the
                // default inline adaptive size.
                return loadAdSize(context)
            }
        }
        return loadAdSize(context)
    }

    /**
     * Converts the screen width to dp on Dispatchers.Default and returns an inline adaptive size
     * for the current orientation, or AdSize.BANNER when density is zero.
     */
    suspend fun loadAdSize(context: Context): AdSize {
        return withContext(kotlinx.coroutines.Dispatchers.Default) {
            val (widthPx, density) = AdNetworkLoader.getScreenSize(context)
            if (density == 0f) {
                AdSize.BANNER
            } else {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, (widthPx / density).toInt())
            }
        }
    }

    /**
     * Does the same width computation, also on Dispatchers.Default, but returns an anchored
     * adaptive size instead of an inline one.
     */
    suspend fun loadAdSizeOnIo(context: Context): AdSize {
        return withContext(kotlinx.coroutines.Dispatchers.Default) {
            val (widthPx, density) = AdNetworkLoader.getScreenSize(context)
            if (density == 0f) {
                AdSize.BANNER
            } else {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (widthPx / density).toInt())
            }
        }
    }

    suspend fun fetchWidgetAdSize(adUnitId: String?): IKAdSizeDto? {
        // With a null unit id the repository is never queried. A missing widget detail or size
        // also yields null, which sends resolveAdSize to its fallback.
        if (adUnitId == null) return null
        return AdDataRepository.findProdWidgetDetail(adUnitId)?.adSize
    }
}
