/*
 * Keeps a stack of the app's live activities and, when the app returns to the foreground, shows a
 * resume ad on the newest one. Activities enter through trackActivity, which calls
 * removeStaleActivities: that keeps one entry per class name, puts the newest at the tail and
 * drops dead ones. onAppForeground checks the purchase and dialog flags, takes the tail activity,
 * checks that it is live and passes it to showResumeAd, which isResumeAdRunning guards until the
 * ad closes. startCoreInit calls init, launches the mobile-ads job and sets isReady, and
 * isAdsEnabled combines isReady with AdConfig.metaFlowEnabled.
 */
package com.dortalor.sdk.ik_sdk.init

import adcallbacks.AdCallbacks
import adstate.PendingAd
import android.app.Activity
import android.os.Build
import android.view.Display
import android.view.WindowManager
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import purchase.PurchaseState
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean

object AppForegroundManager {
    /**
     * Each entry pairs the activity's class name with the instance, and the name works as a key.
     * removeStaleActivities keeps the entries in order of last tracking, oldest at the head.
     */
    val activityStack = ConcurrentLinkedDeque<Pair<String, Activity>>()

    var pendingAd: PendingAd? = null

    var isResumeAdRunning = false

    var currentAd: AdCallbacks? = null

    var networkType: SDKNetworkType = SDKNetworkType.TypeOther
    var isNetworkAvailable: Boolean = true

    val listeners = ArrayList<AppForegroundListener>()
    val resumeCallbacks = ArrayList<ResumeAdCallback>()

    private val pendingActions = ArrayList<() -> Unit>()
    private val isLoadingAd = AtomicBoolean(false)
    var isReady = false
    /**
     * Makes repeated init calls register the lifecycle dispatcher only once.
     */
    private val lifecycleRegistered = AtomicBoolean(false)

    /** AdTracker's name for the connection flag. */
    val isInternetAvailable: Boolean get() = isNetworkAvailable

    /** Start of the SDK (FcmPermissionTracker): follows the app's activities from now on. */
    fun init(context: android.content.Context) {
        // A context whose applicationContext is not an Application returns here without
        // registering anything.
        val app = context.applicationContext as? android.app.Application ?: return
        // compareAndSet lets only the first caller, on any thread, do the registration.
        if (lifecycleRegistered.compareAndSet(false, true)) {
            app.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher())
        }
    }

    /** Core start (CoreInitTask): follows the activities, starts the mobile-ads SDK, and is ready to serve. */
    fun startCoreInit(context: android.content.Context) {
        // init runs first so that activity tracking is in place before the ads job is launched.
        init(context)
        com.dortalor.sdk.ik_sdk.startup.SdkInit.scope.launchSafely(Dispatchers.IO) {
            com.dortalor.sdk.ik_sdk.startup.MobileAdsInitJob(null).invoke(this, null)
        }
        // isAdsEnabled reports ads as enabled only if this flag and AdConfig.metaFlowEnabled are
        // both true.
        isReady = true
        SdkLog.trackFunc("startCoreInit") { "ready" }
    }

    fun trackActivity(activity: Activity) = removeStaleActivities(activity)

    fun getTopActivity(): Activity? {
        // The filter skips only entries that are both finishing and destroyed. The head is the
        // least recently tracked entry, so for a stack [A, B] this returns A and getLatestActivity
        // returns B.
        return activityStack.firstOrNull { !(it.second.isFinishing && it.second.isDestroyed)  }?.second
    }

    fun getLatestActivity(): Activity? {
        return activityStack.lastOrNull { !(it.second.isFinishing && it.second.isDestroyed) }?.second
    }

    fun isAdsEnabled(): Boolean {
        if (!AdConfig.metaFlowEnabled) return false
        return isReady
    }

    fun removeActivity(activity: Activity) {
        // Matches by class name, so an entry of that class is removed even if it holds a different
        // instance than the one passed.
        val activityName = activity.javaClass.name

        // removeIf needs API 24. Older versions walk the iterator and get the same result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activityStack.removeIf { it.first == activityName }
        } else {
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().first == activityName) {
                    iterator.remove()
                }
            }
        }
    }

    fun getDisplay(context: Activity): Display? {
        // Activity.display exists from API 30. Older versions read the default display of the
        // activity's WindowManager.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            val windowManager: WindowManager? = context.windowManager
            windowManager?.defaultDisplay
        }
    }

    suspend fun showResumeAd(activity: Activity) {
        SdkLog.trackFunc("showResumeAd") { "start run" }
        // The flag stays set until the ad closes, so calls made meanwhile return early.
        if (isResumeAdRunning) {
            SdkLog.trackFuncSilently("showResumeAd") { "is loading ads -> block show" }
            return
        }

        // The flag is set before showAd is called, so a second call during the show returns early.
        // It is cleared only in onClose.
        isResumeAdRunning = true

        SdkLog.trackFunc("showResumeAd") { "start showing" }
        // The close listener clears isResumeAdRunning so later resume ads can show.
        AdsManager.instance.showAd(activity, "inapp", object : IAdsListener {
            override fun onClose() {
                isResumeAdRunning = false
            }
        })
    }


    /**
     * Removes any existing occurrence of the activity with the same name,
     * then appends the new activity record. Also purges invalid activities.
     * Failures are printed and otherwise ignored.
     */
    fun removeStaleActivities(activity: Activity) {
        runCatching {
            // Any exception in this block is printed and otherwise ignored, so tracking never
            // throws to the caller.
            val activityName = activity.javaClass.name
            // Remove previous occurrences
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().first == activityName) {
                    iterator.remove()
                }
            }
            // Append the current activity
            activityStack.addLast(Pair(activityName, activity))

            // This purge drops an entry that is destroyed or finishing, while getTopActivity skips
            // only entries that are both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activityStack.removeIf { it.second.isDestroyed || it.second.isFinishing }
            } else {
                val validIterator = activityStack.iterator()
                while (validIterator.hasNext()) {
                    val item = validIterator.next()
                    if (item.second.isDestroyed || item.second.isFinishing) {
                        validIterator.remove()
                    }
                }
            }
        }.exceptionOrNull()?.printStackTrace()
    }

    suspend fun onAppForeground() {
        SdkLog.trackFunc("onAppForeground") { "start run" }
        // When PurchaseState.enableShowAds is false, no resume ad is attempted.
        if (!PurchaseState.enableShowAds) {
            SdkLog.trackFunc("onAppForeground") { "enableShowAds=${PurchaseState.enableShowAds}" }
            return
        }

        if (NativeBridge.isDialogShowing == true) {
            SdkLog.trackFunc("onAppForeground") { "onHandleFirstAd running1" }
            return
        }
        SdkLog.trackFunc("onAppForeground") { "start check" }

        val topActivity = withContext(Dispatchers.Default) {
            getLatestActivity()
        }
        // The dialog flag is checked again because it may have changed while the coroutine was
        // suspended on Dispatchers.Default.
        if (NativeBridge.isDialogShowing == true) {
            SdkLog.trackFunc("onAppForeground") { "onHandleFirstAd running2" }
            return
        }

        if (topActivity == null) {
            SdkLog.trackFunc("sdkLifecycle") { "no activity found" }
            return
        }

        // True here means the activity can't host the ad.
        val currentAdActivity = withContext(Dispatchers.Default) {
            topActivity.isFinishing || topActivity.isDestroyed
        }
        if (currentAdActivity) {
            SdkLog.trackFunc("onAppForeground") { "activity show resume ads not valid:$topActivity" }
            return
        }

        showResumeAd(topActivity)
    }

}
