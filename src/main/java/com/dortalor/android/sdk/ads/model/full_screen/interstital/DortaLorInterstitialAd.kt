package com.dortalor.android.sdk.ads.model.full_screen.interstital

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.sdk.ads.AdFullScreenImpl
import com.dortalor.sdk.ads.InterstitialLoadAdapter
import com.dortalor.sdk.ads.toText

/**
 * Wraps one full-screen implementation; callers load first, then show with an activity.
 */
class DortaLorInterstitialAd {

    private val impl = AdFullScreenImpl()


    /** The ad unit ID used to load ads. */
    fun getAdUnitId(): String {
        return impl.adUnitId.toText()
    }

    /** Full screen ad callback */
    var fullScreenAdCallback: DortaLorAdFullScreenCallback?
        get() = impl.callback
        set(value) {
            impl.callback = value
        }

    /**
     * Returns the name of the ad network that provided the current ad.
     *
     * @return the ad network name.
     */
    fun getNetworkName(): String {
        return impl.network.toText()
    }

    /**
     * Returns the estimated revenue generated from this ad,
     * or -10000.1 if no revenue is available.
     */
    fun getRevenue(): Double = impl.revenue ?: -10000.1


    /**
     * The adapter passes load results to the caller's callback along with this instance, tagged
     * with the interstitial type.
     */
    fun load(
        context: Context,
        adUnitId:String,
        callback: DortaLorAdInterstitialLoadCallback
    ) {
        impl
            .load(
                InterstitialLoadAdapter(callback, this),
                context,
                adUnitId,
                DortaLorAdType.INTERSTITIAL.value
            )
    }

    /**
     * Shows whatever the shared implementation has loaded, in the given activity.
     */
    fun show(activity: Activity) {
        impl.show(activity)
    }
}
