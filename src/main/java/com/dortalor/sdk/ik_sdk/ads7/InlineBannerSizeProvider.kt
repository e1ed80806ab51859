/*
 * Picks an AdMob banner AdSize for an inline banner slot from the ad-size settings stored under a
 * widget key. getAdSize delegates to resolveAdSizeByType. That method looks the key up through
 * AdDataRepository and maps the stored adType to a size. A missing key or record, an unknown type,
 * a zero dimension, a failed screen lookup or any exception falls back to resolveDefaultSize. The
 * "normal_cl" and default sizes are computed on Dispatchers.Default by InlineBannerSize and
 * AdaptiveBannerSize.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.content.Context
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.ads.AdSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import kotlinx.coroutines.withContext

class InlineBannerSizeProvider : BaseAdSizeProvider() {

    @JvmField
    var adTypeName: String = "banner_inline"
    override fun getAdTypeName() = adTypeName

    suspend fun resolveInlineSize(context: Context): AdSize {
        return withContext(Dispatchers.Default) {
            // The result is cast to AdSize, so any other return type throws ClassCastException.
            InlineBannerSize(this@InlineBannerSizeProvider, context, null).invoke(this, null) as AdSize
        }
    }

    suspend fun resolveFixedSize(context: Context): AdSize {
        // The "normal" type is AdMob's standard 320x50 banner.
        return AdSize.BANNER
    }

    override suspend fun getAdSize(context: Context, key: String?): AdSize? {
        return resolveAdSizeByType(key, context)
    }

    suspend fun resolveAdSizeByType(key: String?, context: Context): AdSize? {
        // A null key or a key with no stored record goes straight to the default size.
        val nativeAdSizeDto = fetchWidgetAdSize(key) ?: return resolveDefaultSize(context)
        try {
            when (nativeAdSizeDto.adType) {
                "normal_cl" -> return resolveInlineSize(context)
                "normal" -> return resolveFixedSize(context)
                "adaptive" -> return resolveDefaultSize(context)
                "manual" -> {
                    // A missing width or height counts as 0, which selects the default size.
                    val width = nativeAdSizeDto.width ?: 0
                    val height = nativeAdSizeDto.height ?: 0
                    return if (width == 0 || height == 0) {
                        resolveDefaultSize(context)
                    } else {
                        // Width and height are passed as stored, with no density conversion.
                        AdSize.getInlineAdaptiveBannerAdSize(width, height)
                    }
                }

                "manual_width" -> {
                    val dimens = nativeAdSizeDto.width ?: 0
                    return if (dimens == 0) {
                        resolveDefaultSize(context)
                    } else {
                        // runCatching turns an error from the screen lookup into null, and the
                        // elvis then uses the default size.
                        runCatching {
                            // Example: dimens 720 at density 2.0 gives width 360; dimens 8 with
                            // deviceWidth 1080 at density 3.0 also gives 360.
                            val (deviceWidth, density) = AdNetworkLoader.getScreenSize(context)
                            // A zero density returns the fixed MEDIUM_RECTANGLE instead of
                            // dividing by it.
                            if (density == 0f) {
                                AdSize.MEDIUM_RECTANGLE
                            } else {
                                // Widths of 10 or less fall back to the full screen width
                                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                    context,
                                    ((if (dimens <= 10) deviceWidth else dimens) / density).toInt()
                                )
                            }
                        }.getOrNull() ?: resolveDefaultSize(context)

                    }
                }

                "manual_height" -> {
                    val dimens = nativeAdSizeDto.height ?: 0
                    return if (dimens == 0) {
                        resolveDefaultSize(context)
                    } else {
                        runCatching {
                            val (width, density) = AdNetworkLoader.getScreenSize(context)
                            if (density == 0f) {
                                AdSize.MEDIUM_RECTANGLE
                            } else {
                                // Screen width divided by density, e.g. 1080 / 2.5 = 432; the
                                // stored height is passed without conversion.
                                val adWidth = (width / density).toInt()
                                AdSize.getInlineAdaptiveBannerAdSize(adWidth, dimens)
                            }
                        }.getOrNull() ?: resolveDefaultSize(context)

                    }
                }
            }
        } catch (e: Exception) {
            // This catches errors raised outside the runCatching blocks, such as a failed cast in
            // resolveInlineSize.
            return resolveDefaultSize(context)
        }
        // Missing or unknown ad type
        return resolveDefaultSize(context)
    }

    suspend fun resolveDefaultSize(context: Context): AdSize {
        return withContext(Dispatchers.Default) {
            AdaptiveBannerSize(this@InlineBannerSizeProvider, context, null).invoke(this, null) as AdSize
        }
    }

    suspend fun fetchWidgetAdSize(key: String?): IKAdSizeDto? {
        // A null key yields null, which resolveAdSizeByType treats as no settings.
        key ?: return null
        return AdDataRepository.findProdWidgetDetail(key)?.adSize
    }
}
