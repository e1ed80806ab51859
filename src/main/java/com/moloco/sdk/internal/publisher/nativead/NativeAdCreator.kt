/*
 * Prepares a NativeAdImpl for a new bid. It clears old resources, gives the ad a fresh main scope
 * as its load job, and builds a native ad session from the bid markup. It then stores the bid's ad
 * and native URL data and installs an event callback. The returned session is the same object
 * saved on the receiver.
 */
package com.moloco.sdk.internal.publisher.nativead

import app.launcher.database.AdCallback
import com.moloco.sdk.internal.ortb.model.BidModel
import com.moloco.sdk.internal.publisher.NativeAdData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererDefaults
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdSession
import kotlinx.coroutines.MainScope

/**
 * Bound reference that prepares [NativeAdImpl] for a new bid and creates its native ad session.
 */
internal class NativeAdCreator(private val receiver: NativeAdImpl) : (BidModel) -> NativeAdSession {

    override fun invoke(bidModel: BidModel): NativeAdSession {
        receiver.clearResources()
        val scope = MainScope()
        receiver.loadJob = scope

        val logic = AdRendererDefaults.defaultOptions

        val session = io.sentry.config.a_2.F(
            receiver.context,
            bidModel.adm,
            scope,
            receiver.adRenderer,
            receiver.persistentTransport,
            logic,
        )
        receiver.nativeAdSession = session

        val bidAd = bidModel.ext?.ad
        receiver.bidAd = bidAd
        // Without a nurl, adNativeData is set to null instead of keeping the previous bid's value.
        val adNativeData = bidModel.nurl?.let { nativeAdUrl -> NativeAdData(nativeUrl = nativeAdUrl) }
        receiver.adNativeData = adNativeData

        // The callback gets getters that read bidAd and adNativeData from the receiver each time
        // they are called, so it sees the current values rather than copies taken here.
        receiver.adEventListener = AdCallback(
            baseAd = null,
            serviceInfo = receiver.serviceInfo,
            eventService = receiver.eventService,

            getAd = NativeAdFieldGetter(receiver, 0),
            getAdNativeData = NativeAdFieldGetter(receiver, 1),
            adFormat = resolveAdFormat(receiver.adRequest)
        )

        return session
    }
}
