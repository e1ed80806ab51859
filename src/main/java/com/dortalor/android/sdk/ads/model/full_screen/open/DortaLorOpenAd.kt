package com.dortalor.android.sdk.ads.model.full_screen.open

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.sdk.ads.AdFullScreenImpl
import com.dortalor.sdk.ads.OpenLoadAdapter
import com.dortalor.sdk.ads.toText

/**
 * Open ad wrapper over the same full-screen implementation as the interstitial, differing only in
 * the adapter and the type passed at load time.
 */
class DortaLorOpenAd {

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
     * with the open type.
     */
    fun load(
        context: Context,
        adUnitId:String,
        callback: DortaLorAdOpenLoadCallback
    ) {
        impl
            .load(
                OpenLoadAdapter(callback, this),
                context,
                adUnitId,
                DortaLorAdType.OPEN.value
            )
    }

    /**
     * Shows whatever the shared implementation has loaded, in the given activity.
     */
    fun show(activity: Activity) {
        impl.show(activity)
    }
}
