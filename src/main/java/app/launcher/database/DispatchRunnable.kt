/*
 * Runs one deferred action, picked by an integer kind, after casting the stored target and
 * argument to the types that action needs. Kinds 0 through 10 carry their logic inline: a widget
 * row insert, view tag updates, a font callback, serial executor chaining and several
 * work-scheduling notifications. Kinds 11 through 28, and every other value, forward both objects
 * to a static helper on the matching class. The object holds only its three constructor values, so
 * an instance can be posted to a thread and run later. A target or argument of the wrong type
 * fails with ClassCastException when it runs.
 */
package app.launcher.database

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.ironsource.environment.thread.IronSourceThreadManager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.BelbeTec
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.WidgetItem
import java.util.Arrays
import java.util.concurrent.CountDownLatch

/** Runs one of several deferred actions, chosen by [kind], on [target] and [argument]. */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * The branch is chosen by kind alone. Casts to non-null types fail on a null value, while the
     * nullable casts from kind 11 onward pass null on to the helper.
     */
    override fun run() {
        when (kind) {
            // Looks up the database from the controller's context and inserts the widget item
            // through its widget DAO, on whatever thread runs this.
            0 -> BelbeTec.getDatabase((target as WidgetController).context as Context)
                .widgetDao().insert(argument as WidgetItem)
            1 -> {
                val transition = target as ViewTransition
                val setsTag = transition.mSetsTag
                val views = argument as Array<View>
                // A value of -1 marks that the transition sets no tag. Otherwise each view gets
                // the current System.nanoTime value under that tag id; for example, mSetsTag 5
                // stores a nanosecond stamp as view tag 5.
                if (setsTag != -1) {
                    for (view in views) {
                        view.setTag(transition.mSetsTag, java.lang.Long.valueOf(System.nanoTime()))
                    }
                }
                // The clear step runs after the set step, so if both ids are the same, the tag
                // ends up null.
                if (transition.mClearsTag != -1) {
                    for (view in views) {
                        view.setTag(transition.mClearsTag, null)
                    }
                }
            }
            // Delivers the loaded typeface to the font callback on the thread running this.
            2 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            3 -> {
                target as DispatchQueue
                argument as Runnable
                // Always fails once its arguments have been checked.
                throw NullPointerException()
            }
            4 -> {
                target as MultiInstanceInvalidationClient
                val tables = argument as Array<String>
                Arrays.copyOf(tables, tables.size)
                // Always fails once its arguments have been checked.
                throw NullPointerException()
            }
            5 -> {
                val command = target as Runnable
                val executor = argument as TransactionExecutor
                // The finally block calls scheduleNext even when the command throws, so the
                // executor moves on to its next queued task instead of stalling.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            6 -> {
                val processor = target as Processor
                val id = argument as WorkGenerationalId
                // Listeners are walked while holding the processor's lock, so code taking the same
                // lock cannot change the collection mid-loop. Each listener is told the work id
                // was executed, with false as the second argument.
                synchronized(processor.mLock) {
                    for (listener in processor.mOuterListeners) {
                        listener.onExecuted(id, false)
                    }
                }
            }
            // Only when the worker's result future is cancelled is the given future cancelled too,
            // with true allowing a running task to be interrupted.
            7 -> if ((target as WorkerWrapper).mWorkerResultFuture.isCancelled) {
                (argument as SettableFuture<*>).cancel(true)
            }
            8 -> {
                val limiter = target as TimeLimiter
                val token = argument as StartStopToken
                // Hands the start/stop token to the launcher's c method together with the value 3.
                limiter.launcher.c(token, 3)
            }
            9 -> {
                val listeners = target as List<ConstraintListener<Any?>>
                val tracker = argument as ConstraintTracker<Any?>
                // currentState is read again for each listener, so each listener gets the
                // tracker's state as of its own call.
                for (listener in listeners) {
                    listener.onConstraintChanged(tracker.currentState)
                }
            }
            10 -> {
                val runnable = target as WorkForegroundRunnable
                val cancelled = runnable.mFuture.isCancelled
                val foregroundFuture = argument as SettableFuture<Any?>
                // If the runnable's future is not cancelled, the foreground future is tied to the
                // worker's asynchronous foreground info and completes with that result. Otherwise
                // it is cancelled as well, with interruption allowed.
                if (!cancelled) {
                    foregroundFuture.setFuture(runnable.mWorker.getForegroundInfoAsync())
                } else {
                    foregroundFuture.cancel(true)
                }
            }
            11 -> {
                // From here on each kind casts to a nullable type, so a null target or argument
                // reaches the helper unchanged.
                val value = argument as Long?
                AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity?, value)
            }
            12 -> com.applovin.impl.adview.a_2.a(
                target as com.applovin.impl.adview.a_2?, argument as MotionEvent?
            )
            13 -> com.applovin.impl.adview.a_2.t(
                target as com.applovin.impl.adview.a_2?, argument as WebView?
            )
            14 -> com.applovin.impl.adview.a_2.n(
                target as com.applovin.impl.adview.a_2?, argument as AppLovinAd?
            )
            15 -> com.applovin.impl.sdk.nativeAd.b_2.e(
                target as com.applovin.impl.sdk.nativeAd.b_2?, argument as AppLovinNativeAdImpl?
            )
            16 -> ImageViewUtils.b(target as ImageView?, argument as Bitmap?)
            17 -> AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener?, argument as AppLovinAd?)
            18 -> AudioRendererEventListener.EventDispatcher.c(
                target as AudioRendererEventListener.EventDispatcher?, argument as String?
            )
            19 -> DefaultAudioSink.a(target as AudioTrack?, argument as ConditionVariable?)
            20 -> NetworkTypeObserver.a(target as NetworkTypeObserver?, argument as NetworkTypeObserver.Listener?)
            21 -> VideoRendererEventListener.EventDispatcher.f(
                target as VideoRendererEventListener.EventDispatcher?, argument as VideoSize?
            )
            22 -> VideoRendererEventListener.EventDispatcher.j(
                target as VideoRendererEventListener.EventDispatcher?, argument as String?
            )
            23 -> VideoRendererEventListener.EventDispatcher.b(
                target as VideoRendererEventListener.EventDispatcher?, argument as Exception?
            )
            24 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView?, argument as SurfaceTexture?)
            25 -> RemovalListeners.a(
                target as RemovalListener<Any?, Any?>?, argument as RemovalNotification<Any?, Any?>?
            )
            26 -> UserMetadata.b(target as UserMetadata?, argument as List<*>?)
            27 -> DeviceCacheManager.a(target as DeviceCacheManager?, argument as Context?)
            28 -> AppStartTrace.a(target as AppStartTrace?, argument as TraceMetric.Builder?)
            else -> {
                // Any kind below 0 or above 28 ends here, passing the runnable and latch to
                // IronSourceThreadManager.b.
                val latch = argument as CountDownLatch?
                IronSourceThreadManager.b(target as Runnable?, latch)
            }
        }
    }
}
