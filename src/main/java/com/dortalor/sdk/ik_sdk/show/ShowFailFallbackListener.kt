/*
 * Wraps a caller's AdClickListener for a retried BANNER_INLINE request: clicks and shows pass
 * straight through, while a show failure switches to a cached BANNER_INLINE ad through
 * owner.loadFallback when AdCache holds one, and otherwise reaches the caller.
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.loader2.AdCache

internal class ShowFailFallbackListener(
    private val listener: AdClickListener,
    private val owner: AdHolder,
    private val scriptName: String,
    private val placement: String,
    private val dto: IKSdkProdWidgetDetailDto,
) : AdClickListener {

    override fun onAdClick() = listener.onAdClick()
    override fun onAdShowed() = listener.onAdShowed()

    override fun onAdShowFail(error: IKAdError) {
        val cached = AdCache.getCachedAd(IKAdFormat.BANNER_INLINE)
        // The caller sees the failure only when the cache is empty.
        if (cached == null) {
            listener.onAdShowFail(error)
        } else {
            // loadFallback receives the wrapped listener, not this wrapper, so events from the
            // fallback go straight to the caller.
            owner.loadFallback(
                IKAdFormat.BANNER_INLINE,
                scriptName, placement, dto,
                listener = listener,
            )
        }
    }
}
