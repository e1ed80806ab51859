/*
 * Packs a captured target and an integer kind into one object that implements many unrelated
 * callback interfaces from the platform and its libraries. The same class can therefore be
 * registered as an activity result callback, a task continuation, a billing listener, a snapshot
 * observer handle and more. Each override casts target, and usually its argument, to the types
 * that use expects and forwards them to a static helper. Overrides that serve several uses pick a
 * helper by kind and send any unmatched kind to their else branch, while overrides with a single
 * use ignore kind. The target must fit the interface the instance is registered under, or the cast
 * fails when the callback fires.
 */
package app.callback

import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.applovin.impl.y4_2
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.dortalor.android.sdk.billing.listener.IKOnQueryHistoryListener
import com.dortalor.sdk.ik_sdk.billing.q0_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLastKnownLocationActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LocationCallback2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSignalResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSpeedResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SignalStrengthDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment
import app.search.SuggestionState
import app.function.SuspendFunction2
import java.util.concurrent.CountDownLatch

/**
 * target and kind never change after construction. A kind number only has meaning within one
 * override. For example, a kind-21 instance passed where a Continuation is expected would fall
 * through to FirebaseRemoteConfig.d.
 */
class DataUsageClickListener(val target: Any?, val kind: Int) : ActivityResultCallback<Any?>, Function<Any?, Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, OnSuccessListener<Any?>, OnFailureListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, com.applovin.impl.sdk.c_2.b_2, k3.e, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory, dd.n_2, VideoFrameReleaseHelper.DisplayHelper.Listener, PurchasesUpdatedListener, PurchasesResponseListener, ObserverHandle {
    // Handle that unregisters a snapshot apply observer
    constructor(observer: SuspendFunction2<*, *, *>) : this(observer as kotlin.jvm.internal.n_2, 2)

    /**
     * Kinds 0, 1 and 24 to 26 have their own helpers. Every other kind is handled as the browser
     * tab's speech result, and each branch requires result to be an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> HomeFragment.onLauncherResult(target as HomeFragment, result as ActivityResult)
            1 -> HomeFragmentNew.onDefaultLauncherResult(target as HomeFragmentNew, result as ActivityResult)
            24 -> ShareSignalResultActivity.onShareResult(target as ShareSignalResultActivity, result as ActivityResult)
            25 -> ShareSpeedResultActivity.onShareResult(target as ShareSpeedResultActivity, result as ActivityResult)
            26 -> SignalStrengthDetailActivity.onActivityResultReceived(target as SignalStrengthDetailActivity, result as ActivityResult)
            else -> BrowserTabFragment.onSpeechResult(target as BrowserTabFragment, result as ActivityResult)
        }
    }

    /**
     * Kinds 6 and 19 each expect their own target type. Every other kind expects a SuggestionState
     * target and a Throwable input, which it maps through LauncherActivity.handleSuggestionError.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            6 -> return com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.d_2, input as y4_2)
            19 -> return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
            else -> return LauncherActivity.handleSuggestionError(target as SuggestionState, input as Throwable)
        }
    }

    /**
     * Receives the provider once the deferred dependency becomes available. Kind 11 forwards to
     * the native component proxy, and any other kind expects a CrashlyticsRemoteConfigListener
     * target.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            11 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Kinds 13 to 16 expect, in order, a coordinator, a CountDownLatch, a Runnable or a
     * SuccessContinuation as target. Any other kind expects target to be another Task, which is
     * passed along with the completed one.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            13 -> return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            14 -> return Utils.a(target as CountDownLatch, task)
            15 -> return CrashlyticsWorker.d(target as Runnable, task)
            16 -> return CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> return FirebaseRemoteConfig.d(target as Task<*>, task)
        }
    }

    /**
     * Ignores kind. target must be a ConfigFetchHandler.FetchResponse and the success result a
     * ConfigContainer, and the returned Task continues the chain.
     */
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer)
    }

    /**
     * Kinds 21 and 23 share a LocationCallback2 target but call different helpers. Every other
     * kind expects an ActivityComponentImpl target. result is passed uncast, so the helper
     * receives it as is.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            21 -> BaseLastKnownLocationActivity.invokeLocationSettingsCallback(target as LocationCallback2, result)
            23 -> BaseLastKnownLocationActivity.invokeLastLocationCallback(target as LocationCallback2, result)
            else -> SpActivity.invokeUpdateSuccessCallback(target as ActivityComponentImpl, result)
        }
    }

    /**
     * Ignores kind, so any instance used as an OnFailureListener must hold a
     * BaseLastKnownLocationActivity.
     */
    override fun onFailure(exception: Exception) {
        BaseLastKnownLocationActivity.onLocationSettingsFailure(target as BaseLastKnownLocationActivity, exception)
    }

    /**
     * Makes the search bar focusable in touch mode exactly while touch exploration is enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (target as SearchBar).setFocusableInTouchMode(enabled)
    }

    override fun a(provider: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, provider)
    }

    /**
     * Turns a time in microseconds into a FLAC sample number using the stream metadata, so the
     * seek search works in sample positions.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun createAdaptiveTrackSelection(trackGroup: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, trackGroup)
    }

    /**
     * defaultDisplay may be null and is forwarded as is.
     */
    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, defaultDisplay)
    }

    /**
     * Both billing callbacks call q0_2.a overloads that differ by target type. Here target must be
     * a q0_2 instance, and purchases may be null.
     */
    override fun onPurchasesUpdated(responseCode: BillingResult, purchases: MutableList<Purchase>?) {
        q0_2.a(target as q0_2, responseCode, purchases)
    }

    /**
     * Here target must be an IKOnQueryHistoryListener, and the purchase list p1 may be null.
     */
    override fun onQueryPurchasesResponse(p0: BillingResult, p1: MutableList<Purchase>?) {
        q0_2.a(target as IKOnQueryHistoryListener, p0, p1)
    }

    override fun dispose() {
        // target must be of type n_2, which the secondary constructor supplies. The replacement of
        // SnapshotKt.h runs under the lock on SnapshotKt.c, so its read and write-back do not
        // interleave with other code holding that lock.
        val observer = target as kotlin.jvm.internal.n_2
        // Drops the first registration of this observer
        synchronized(SnapshotKt.c) { SnapshotKt.h = SnapshotKt.h.minus(observer) }
    }
}
