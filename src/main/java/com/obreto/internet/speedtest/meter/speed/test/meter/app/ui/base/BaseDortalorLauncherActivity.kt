/*
 * Base launcher activity that reports connectivity changes to subclasses and loads a native ad
 * into a view that the caller passes in. internetObserverForLauncher collects
 * KtUtils.observeInternet and hands each value, with the provider name from NetworkProvider, to
 * internetConnectionStatus. The native ad path keeps no view field; the view travels through the
 * call into nativeOrBannerFailed.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
abstract class BaseDortalorLauncherActivity : Hilt_BaseDortalorLauncherActivity() {


    @Inject
    lateinit var networkProvider: NetworkProvider

    open fun internetConnectionStatus(isConnected: Boolean, name: String) {}

    fun internetObserverForLauncher() {
        // The job goes in netConnectionJob and is cancelled with lifecycleScope when the activity
        // is destroyed; collection runs on Main so subclass callbacks can touch views.
        netConnectionJob = lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    KtUtils.observeInternet(this@BaseDortalorLauncherActivity).collect {
                        // name: the network's provider as NetworkProvider reads it
                        internetConnectionStatus(isConnected = it, networkProvider.networkProvider().second)
                    }
                } catch (e: Exception) {}
            }
        }
    }


    fun loadDortalorNativeAdCustom(
        screenName: String,
        screenTracking: String,
        adv: IkmWidgetAdView,
        isProxEx: Boolean = false,
        isTopPos: Boolean = true
    ){
        try {
            Log.d("uuuuuuuu", "loadDortalorNativeAdCustom: ")
            // A purchased app hides the view at once and starts no load.
            if(myPref.isAppPurchased){
                nativeOrBannerFailed(adv, true)
            }else{
                adv.visibility=View.VISIBLE
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    // The success listener is empty; the trailing lambda passes the same adView
                    // back with the flag false.
                    DortalorConstants.loadNativeAd(adv, screenName,activity,lifecycle,isProxEx, DortalorConstants.adListener({}) { nativeOrBannerFailed(adv) })
                }
            }
        }catch (e:Exception){}
    }


    /**
     * With true, the view is always hidden; with false, it stays visible only if isAdLoaded is
     * true. Unlike the fragment version, no child callback runs on failure.
     */
    private fun nativeOrBannerFailed(adView: IkmWidgetAdView, showingNetBackGroundImage: Boolean = false) {
        if (showingNetBackGroundImage) {
            adView.visibility = View.GONE
        } else {
            if (adView.isAdLoaded) {
                adView.visibility = View.VISIBLE
            } else {
                adView.visibility = View.GONE
            }
        }
    }
}
