package com.moloco.sdk.internal.publisher.nativead

/**
 * Returns the current bid ad or native ad data of [NativeAdImpl].
 */
internal class NativeAdFieldGetter(private val owner: NativeAdImpl, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Selector 0 returns bidAd; any other value returns adNativeData.
        return when(selector) {
            0 -> owner.bidAd
            else -> owner.adNativeData
        }
    }
}
