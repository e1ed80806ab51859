package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import app.ads.callbacks2.AdLoadFailListener
import app.ads.callbacks2.AdsRewardListener
import app.ads.callbacks2.AdsShowListener
import app.ads.callbacks2.TimedAdCallback
import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads5.AdShowCallback
import com.dortalor.sdk.ik_sdk.ads5.KeyedLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.RewardAdLoader
import com.dortalor.sdk.ik_sdk.callbacks.RewardAdManager
import com.dortalor.sdk.ik_sdk.ads5.ObserverHolder
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.dortalor.sdk.ik_sdk.ads6.AdsManager

@Singleton
class DortalorInterController @Inject constructor(
    private val pref: MyPref
) {
    val interAd = ObserverHolder()
    val iKRewardAd = AdsManager()

    /**
     * Both holders live in a singleton, so releasing them affects every screen that uses this
     * controller.
     */
    fun destroyInterAd() {
        interAd.release()
        iKRewardAd.release()
    }

    fun loadDortalorInter(
        lifecycle: Lifecycle,
        screenName: String,
        listener: AdLoadFailListener
    ) {
        // Buyers get no ad loads, and the listener is never called, so callers must not wait on
        // it.
        if (pref.isAppPurchased) {
            return
        }
        // The interstitial holder is tied to this lifecycle before loading, and its listener is
        // stored under a fresh random key so that concurrent loads never overwrite each other.
        interAd.observe(lifecycle)
        // The same key registers the listener and identifies it in the load callback
        val key = UUID.randomUUID().toString()
        interAd.loadListeners[key] = listener
        AdManager.loadAd(screenName, KeyedLoadListener(interAd, key))
    }

    fun loadDortalorRewardReward(
        lifecycle: Lifecycle,
        screenName: String,
        listener: AdLoadFailListener
    ) {
        if (pref.isAppPurchased) {
            return
        }

        // Each call rebinds the shared reward holder to the latest lifecycle's scope, so an
        // earlier caller's scope is replaced.
        val rewardAd = iKRewardAd
        // Bind the reward ad to this lifecycle on the main thread
        rewardAd.lifecycleScope = lifecycle.coroutineScope
        lifecycle.coroutineScope.launch(SupervisorJob() + Dispatchers.Main) {
            lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) rewardAd.release()
            })
        }

        RewardAdManager.logAction("loadAd") { "IKRewardAd" }
        val key = UUID.randomUUID().toString()
        rewardAd.loadListeners[key] = listener
        // Load the ad in the background
        rewardAd.adScope.launch(
            SupervisorJob() + Dispatchers.IO,
        ) { RewardAdLoader(rewardAd, listener, screenName, key).run() }
    }

    fun showDortalorInterstitial(
        context: Activity,
        screenName: String,
        preload: Boolean = true,
        block2: Boolean = false,
        callback: (Boolean) -> Unit
    ) {
        Log.d("iiiiii", "$block2 in function")

        // When preloading is off the interstitial is never shown and the caller is told at once,
        // so the caller has to carry on without an ad.
        if (!preload) {
            callback.invoke(false)
            return
        }

        // The block2 flag only skips the ad while avoid_policy_repeating_inter is exactly 1; any
        // other value lets the ad show.
        if (block2 && DortalorConstants.avoid_policy_repeating_inter == 1L) {
            callback.invoke(false)
            return
        }
        if (pref.isAppPurchased) {
            callback.invoke(false)
            return
        }
        // The dialog is created up front and is only displayed when the ad SDK calls onShow.
        val adLoadingDialog = AdLoadingDialog(context, false)
        val showListener = object : AdsShowListener {
            override fun onAdsShowed() {}
            override fun onAdsShowFail(error: IKAdError) {
                callback.invoke(false)
            }

            override fun onAdsDismiss() {
                callback.invoke(true)
            }

            override fun onAdsShowTimeout() {}

        }
        // The loading dialog is shown and dismissed around the ad through this callback; it is set
        // on the shared holder, so a later show replaces it.
        val displayCallback = object : TimedAdCallback() {
            override fun onShow() {
                adLoadingDialog.showAlertDialog(context)
            }

            override fun onClose() {
                adLoadingDialog.dismissAlertDialog(context)
            }
        }
        val key = UUID.randomUUID().toString()
        val showListeners = interAd.showListeners
        showListeners[key] = showListener
        interAd.displayCallback = displayCallback
        val reference: Reference<Activity> = WeakReference(context)
        // The listener is looked up again under its key and passed on; true marks the in-app case,
        // while the exit path passes false.
        AdManager.show(reference.get(), screenName, AdShowCallback(showListeners.getValue(key)), true, interAd.displayCallback)
    }

    fun showDortalorInterstitialExit(
        context: FragmentActivity,
        callback: (Boolean) -> Unit
    ) {
        if (pref.isAppPurchased) {
            callback.invoke(false)
            return
        }

        val adLoadingDialog = AdLoadingDialog(context, false)
        val showListener = object : AdsShowListener {
            override fun onAdsShowed() {}
            override fun onAdsShowFail(error: IKAdError) {
                callback.invoke(false)
            }

            override fun onAdsDismiss() {
                callback.invoke(true)
            }

            override fun onAdsShowTimeout() {}
        }
        val displayCallback = object : TimedAdCallback() {
            override fun onShow() {
                adLoadingDialog.showAlertDialog(context)
            }

            override fun onClose() {
                adLoadingDialog.dismissAlertDialog(context)
            }

        }
        val key = UUID.randomUUID().toString()
        val showListeners = interAd.showListeners
        showListeners[key] = showListener
        val reference: Reference<FragmentActivity> = WeakReference(context)
        interAd.displayCallback = displayCallback
        // This path uses the fixed screen name "back_app" and has no preload or block2 checks,
        // only the purchase check.
        AdManager.show(reference.get(), "back_app", AdShowCallback(showListeners.getValue(key)), false, interAd.displayCallback)
    }

    fun showDortalorReward(
        context: FragmentActivity,
        screenName: String,
        block2: Boolean = false,
        callback: (Boolean, Boolean) -> Unit
    ) {
        if (pref.isAppPurchased) {
            callback.invoke(false,false)
            return
        }
        if (block2 && DortalorConstants.avoid_policy_repeating_inter == 1L) {
            callback.invoke(false,false)
            return
        }

        // This flag is set by onAdsRewarded but is never read; dismissal always reports (true,
        // true) whether or not a reward was earned.
        var rewardGranted = false
        val adLoadingDialog = AdLoadingDialog(context, false)
        val rewardListener = object : AdsRewardListener {
            override fun onAdsRewarded() {
                rewardGranted = true
            }

            override fun onAdsShowed() {}

            override fun onAdsShowFail(error: IKAdError) {
                callback.invoke(false,false)
            }

            // The callback fires on dismissal or on show failure, never on onAdsShowed, so the
            // caller resumes only once the ad is gone.
            override fun onAdsDismiss() {
                callback.invoke(true,true)
            }

            override fun onAdsShowTimeout() {}


        }
        val displayCallback = object : TimedAdCallback() {
            override fun onShow() {
                adLoadingDialog.showAlertDialog(context)
            }

            override fun onClose() {
                adLoadingDialog.dismissAlertDialog(context)
            }

        }
        RewardAdManager.logAction("showAd") { "IKRewardAd" }
        val key = UUID.randomUUID().toString()
        val showListeners = iKRewardAd.showListeners
        showListeners[key] = rewardListener
        val reference: Reference<FragmentActivity> = WeakReference(context)
        RewardAdManager.showRewardAd(reference.get(), screenName, showListeners[key], displayCallback)
    }
}
