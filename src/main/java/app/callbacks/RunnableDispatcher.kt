/*
 * Wraps one deferred action behind Runnable so it can be posted anywhere a Runnable is accepted,
 * with kind picking the action and target supplying the object it acts on. Most kinds hand the
 * cast target to a static helper on its own class. A few do the work inline: a carousel
 * transition, process lifecycle pause and stop dispatch, launcher overlay visibility, a coroutine
 * launch, and notification permission checks. Any kind outside 0..28 falls to the final ad loader
 * branch, and a target of the wrong type throws ClassCastException only when run, not when
 * constructed.
 */
package app.callbacks

import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.compose.material.ripple.RippleHostView
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import async.CoroutineLauncher
import com.adjust.sdk.ActivityHandler
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.firebase.installations.FirebaseInstallations
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.DragEventHandler
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.OverlayRefresher
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSpeedResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThanksActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.NotificationPermissionActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.NotificationPermissionFragment
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.load.BaseAdLoader
import scopes.EventScope
import stream.StreamHandler
import java.io.ByteArrayInputStream

/** Runs one of several deferred actions on [target]; [kind] selects the action. */
class RunnableDispatcher(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> StreamHandler.handle(target as ByteArrayInputStream?)
            1 -> (target as PendingTask).execute()
            // Forwarding kinds use a nullable cast, so a null target reaches the static helper
            // unchanged rather than failing here.
            2 -> RippleHostView.a(target as RippleHostView?)
            3 -> {
                val carousel = target as Carousel
                // The transition duration is set before the move starts, using the same value that
                // is passed to the move call below, so both agree.
                carousel.r.setTransitionDuration(carousel.E)
                // Picks one of two targets by comparing two carousel fields; when they are equal,
                // the second target is used.
                if (carousel.D < carousel.q) {
                    carousel.r.F(carousel.w, carousel.E)
                } else {
                    carousel.r.F(carousel.x, carousel.E)
                }
            }
            4 -> {
                val owner = target as ProcessLifecycleOwner
                // ON_PAUSE is sent only when the first counter is zero. The flag set alongside it
                // is required by the stop check below, so ON_STOP can never be sent unless a pause
                // was recorded in this run or an earlier one.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP also needs the second counter to be zero, and the last flag is set only
                // after ON_STOP has been dispatched.
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            // Kinds 5 through 19 each forward to a static method on the target's own class, and
            // their behaviour lives entirely in those methods.
            5 -> CoroutineWorker.a(target as CoroutineWorker?)
            6 -> ActivityHandler.b(target as ActivityHandler?)
            7 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity?)
            8 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl?)
            9 -> MaxAdViewImpl.i(target as MaxAdViewImpl?)
            10 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl?)
            11 -> MaxFullscreenAdImpl.b_2.e(target as MaxFullscreenAdImpl.b_2?)
            12 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2?)
            13 -> com.applovin.impl.sdk.f.a(target as com.applovin.impl.sdk.f?)
            14 -> com.applovin.impl.sdk.k.b(target as com.applovin.impl.sdk.k?)
            15 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2?)
            16 -> MaxNativeAdView.c(target as MaxNativeAdView?)
            17 -> MaxAdPlacer.c(target as MaxAdPlacer?)
            18 -> DefaultAnalyticsCollector.h0(target as DefaultAnalyticsCollector?)
            19 -> FirebaseInstallations.d(target as FirebaseInstallations?)
            20 -> {
                val eventProcessor = target as com.moloco.sdk.acm.eventprocessing.j
                // Builds the task from the processor and a null second argument. It then launches
                // the task on the processor's own scope, cast to EventScope, so a null scope is
                // passed through to the launcher unchecked.
                val task = com.moloco.sdk.acm.eventprocessing.i(eventProcessor, null)
                CoroutineLauncher.launch(eventProcessor.d as EventScope?, null, null, task, 3)
            }
            21 -> {
                val dragHandler = target as DragEventHandler
                Log.d("LauncherActivityTAG", "onDrag: 32")
                // Ends a drag by showing the overlay first and then clearing the stored drag
                // target with null, so the next drag does not start from a stale target.
                LauncherActivity.getOverlayView(dragHandler.activity).visibility = View.VISIBLE
                LauncherActivity.setDragTarget(
                    dragHandler.activity,
                    null
                )
            }
            22 -> {
                val refresher = target as OverlayRefresher
                // Refreshes only when the overlay exists and is hidden, so posting this runnable
                // again once the overlay is visible does nothing. The overlay is fetched afresh
                // for each access.
                if (LauncherActivity.getOverlayView(refresher.activity) != null &&
                    LauncherActivity.getOverlayView(refresher.activity).visibility != View.VISIBLE
                ) {
                    LauncherActivity.getOverlayView(refresher.activity).visibility = View.VISIBLE
                    LauncherActivity.getOverlayView(refresher.activity).invalidate()
                }
            }
            // Kinds 23 to 25 delegate to static methods on the app's own activities and pass the
            // activity as a nullable argument.
            23 -> SettingsActivity2.requestNotificationIfUsageGranted(target as SettingsActivity2?)
            24 -> ShareSpeedResultActivity.shareResultImage(target as ShareSpeedResultActivity?)
            25 -> ThanksActivity.finishActivity(target as ThanksActivity?)
            26 -> {
                val permActivity = target as NotificationPermissionActivity
                // The permission is checked when the runnable runs, not when it is posted, so a
                // grant made in between is seen. If the permission is denied, nothing happens.
                val hasPerm =
                    ContextCompat.checkSelfPermission(permActivity.activity, "android.permission.POST_NOTIFICATIONS")
                if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                    permActivity.onNotificationPermissionGiven()
                }
            }
            27 -> {
                val permFragment = target as NotificationPermissionFragment
                val hasPerm =
                    ContextCompat.checkSelfPermission(permFragment.mContext, "android.permission.POST_NOTIFICATIONS")
                if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                    permFragment.onNotificationPermissionGiven()
                }
            }
            28 -> BaseAd.b(target as BaseAd?)
            else -> BaseAdLoader.a(target as BaseAdLoader?)
        }
    }
}
