/*
 * Runs one of many unrelated small actions as a Runnable, choosing the action from kind and
 * casting target to the type that action needs. Kinds 0 to 28 each have their own branch, and
 * every other value falls through to the final d4_2 branch. Only kind 7 has real logic: it starts
 * the delegate worker behind a ConstraintTrackingWorker. That branch builds a second x1_2 with
 * kind 8, which is run when the worker's future d completes and cancels the constraint-tracking
 * job. The caller must pair each kind with a matching target, because a mismatch fails at the cast
 * when run executes.
 */
package io.sentry

import android.net.Network
import android.view.Choreographer
import android.webkit.WebView

import androidx.core.app.FrameMetricsAggregator
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import bindings.CardBinding

import com.google.android.material.carousel.CarouselLayoutManager
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.Ca
import com.inmobi.media.I6
import com.inmobi.media.Ic
import com.inmobi.media.J2
import com.inmobi.media.K1
import com.inmobi.media.K9
import com.inmobi.media.N
import com.inmobi.media.O0
import com.inmobi.media.P
import com.inmobi.media.S2
import com.inmobi.media.cd_2
import com.inmobi.media.d4_2
import com.inmobi.media.dd_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.weather.WeatherUpdateService

import executors.TaskExecutor

import handlers.TaskHandler

import io.sentry.android.core.ActivityLifecycleIntegration

import java.io.File

import jobs.TrackingJob

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import org.json.JSONObject

// Runs one of several deferred tasks on the given target, selected by kind.
public class x1_2(public val target: Any?, public val kind: Int) : Runnable {
    /**
     * Each branch casts target before doing any work. Every branch except kind 0 casts to a
     * non-null type, so a null target only gets through with kind 0.
     */
    public override fun run() {
        when (this.kind) {
            0 -> {
                // The cast is to a nullable array, so a null target skips the loop. Null entries
                // inside the array are still passed to b_2.a one at a time.
                val files = target as Array<File?>?
                if (files != null) {
                    for (file in files) {
                        io.sentry.util.b_2.a(file)
                    }
                }
            }

            1 -> {
                val options = target as c3_2
                a0_2.a.d(options.getFlushTimeoutMillis())
            }

            2 -> {
                val holder = target as io.sentry.android.core.a_2
                holder.f.set(0L)
                holder.g.set(false)
            }

            3 -> {
                // The aggregator is read from the binding and cast to FrameMetricsAggregator, so a
                // binding that holds anything else fails at this cast.
                val aggregator = (target as CardBinding).frameMetricsAggregator
                (aggregator as FrameMetricsAggregator).e()
            }

            4 -> {
                val activityLifecycleIntegration = target as ActivityLifecycleIntegration
                ActivityLifecycleIntegration.g(activityLifecycleIntegration.o, o3_2.DEADLINE_EXCEEDED)
            }

            5 -> {
                val viewFrameRateAroundScrollSectionPlugin = target as io.sentry.android.core.internal.util.m_2
                // Choreographer.getInstance returns the instance for the calling thread and throws
                // if that thread has no Looper. This branch must therefore run on a Looper thread,
                // and j gets the Choreographer of whichever thread ran it.
                viewFrameRateAroundScrollSectionPlugin.j =
                    Choreographer.getInstance()
            }

            6 -> {
                val carouselLayoutManager = target as CarouselLayoutManager
                carouselLayoutManager.c1()
            }

            7 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                // If d is already cancelled, nothing happens. Otherwise each path below either
                // hands d a Failure or Retry result or starts the delegate.
                if (!constraintTrackingWorker.d.isCancelled) {
                    val asString =
                        constraintTrackingWorker.getInputData()
                            .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = Logger.e()
                    val str = ConstraintTrackingWorkerKt.a
                    // A missing or empty class name leaves nothing to delegate to, so the work
                    // fails at once instead of retrying.
                    if (asString.isNullOrEmpty()) {
                        logger.c(str, "No worker to delegate to.")
                        constraintTrackingWorker.d.i(ListenableWorker.Result.Failure())
                    } else {
                        // The worker factory builds the delegate from its class name, the
                        // application context and a. The result is kept in e so that the startWork
                        // call below uses this same instance.
                        val delegate =
                            constraintTrackingWorker.workerFactory.b(
                                constraintTrackingWorker.applicationContext,
                                asString,
                                constraintTrackingWorker.a
                            )
                        constraintTrackingWorker.e = delegate
                        if (delegate == null) {
                            logger.a(str, "No worker to delegate to.")
                            constraintTrackingWorker.d.i(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl = WorkManagerImpl.d(constraintTrackingWorker.applicationContext)
                            val workSpecDao = workManagerImpl.c.workSpecDao()
                            val workSpecId = constraintTrackingWorker.id.toString()
                            val workSpec = workSpecDao.getWorkSpec(workSpecId)
                            // The WorkSpec is looked up by this worker's id. If no row exists, the
                            // work fails.
                            if (workSpec == null) {
                                constraintTrackingWorker.d.i(ListenableWorker.Result.Failure())
                            } else {
                                val constraintsTracker = WorkConstraintsTracker(workManagerImpl.j)
                                val dispatcher = workManagerImpl.d.a()
                                // Starts tracking workSpec's constraints on the dispatcher with
                                // this worker as the callback. The returned job is the target that
                                // kind 8 later cancels.
                                val job = WorkConstraintsTrackerKt.a(
                                    constraintsTracker,
                                    workSpec,
                                    dispatcher,
                                    constraintTrackingWorker
                                )
                                // Stop tracking constraints once the worker's future completes.
                                constraintTrackingWorker.d.addListener(x1_2(job, 8), SynchronousExecutor())
                                // Constraints are checked once, at this point. If they are met,
                                // the delegate starts now; if not, Retry is set straight away and
                                // the delegate never starts.
                                if (constraintsTracker.a(workSpec)) {
                                    logger.a(str, "Constraints met for delegate $asString")
                                    try {
                                        // e holds the non-null delegate stored above. Once the
                                        // delegate's future completes, the f(6, worker, future)
                                        // listener runs on backgroundExecutor.
                                        val future = constraintTrackingWorker.e!!.startWork()
                                        future.addListener(
                                            io.bidmachine.media3.exoplayer.video.f(
                                                6,
                                                constraintTrackingWorker,
                                                future
                                            ), constraintTrackingWorker.backgroundExecutor
                                        )
                                    } catch (th: Throwable) {
                                        logger.b(
                                            ConstraintTrackingWorkerKt.a,
                                            "Delegated worker $asString threw exception in startWork.",
                                            th
                                        )
                                        // After startWork throws, flag c is read under lock b: if
                                        // c is set the result is Retry, and if it is clear the
                                        // result is Failure.
                                        synchronized(constraintTrackingWorker.b) {
                                            if (constraintTrackingWorker.c) {
                                                logger.a(
                                                    ConstraintTrackingWorkerKt.a,
                                                    "Constraints were unmet, Retrying."
                                                )
                                                constraintTrackingWorker.d.i(ListenableWorker.Result.Retry())
                                            } else {
                                                constraintTrackingWorker.d.i(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.a(
                                        ConstraintTrackingWorkerKt.a,
                                        "Constraints not met for delegate $asString. Requesting retry."
                                    )
                                    constraintTrackingWorker.d.i(ListenableWorker.Result.Retry())
                                }
                            }
                        }
                    }
                }
            }

            8 -> {
                // The target here is the job created by the kind 7 branch, and it is cancelled
                // with a null cause.
                val job = target as TrackingJob
                job.cancel(null)
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val runnable = target as Functions.FailableRunnable<Throwable>
                Functions.l(runnable)
            }

            10 -> {
                val timedSemaphore = target as TimedSemaphore
                timedSemaphore.endOfPeriod()
            }

            11 -> {
                val inMobiAudio = target as InMobiAudio
                InMobiAudio.a(inMobiAudio)
            }

            12 -> {
                (target as WeatherUpdateService).updateWeather()
            }

            13 -> {
                // The handler's executor is cast to TaskExecutor, so any other executor type fails
                // here. The task passed to it is a u_2 built from the handler with kind 24.
                val handler = target as TaskHandler
                (handler.executor as TaskExecutor).execute(
                    io.bidmachine.media3.exoplayer.u_2(
                        handler, 24
                    )
                )
            }

            14 -> {
                val appDrawerFragment = target as AppDrawerFragment
                AppDrawerFragment.expandBottomSheet(appDrawerFragment)
            }

            15 -> {
                // Kinds 15 to 28 each cast target and pass it to a static helper. Kinds 23 and 24
                // both call into P, but with different target types, d_2 and c_2.
                val caInstance = target as Ca
                Ca.a(caInstance)
            }

            16 -> {
                val i6Instance = target as I6
                I6.a(i6Instance)
            }

            17 -> {
                val icInstance = target as Ic
                Ic.a(icInstance)
            }

            18 -> {
                val j2Instance = target as J2
                J2.a(j2Instance)
            }

            19 -> {
                val k1Instance = target as K1
                K1.a(k1Instance)
            }

            20 -> {
                // Unlike the branches around it, kind 20 expects a plain JSONObject rather than an
                // instance of the class whose helper it calls.
                val json = target as JSONObject
                K9.b(json)
            }

            21 -> {
                val nInstance = target as N
                N.a(nInstance)
            }

            22 -> {
                val o0Instance = target as O0
                O0.a(o0Instance)
            }

            23 -> {
                val dInstance = target as com.inmobi.media.d_2
                P.b(dInstance)
            }

            24 -> {
                val cInstance = target as com.inmobi.media.c_2
                P.a(cInstance)
            }

            25 -> {
                val network = target as Network
                S2.b(network)
            }

            26 -> {
                val webView = target as WebView
                com.inmobi.media.a2_2.a(webView)
            }

            27 -> {
                val bInstance = target as com.inmobi.media.b_2
                com.inmobi.media.b_2.b(bInstance)
            }

            28 -> {
                val ddInstance = target as dd_2
                cd_2.a(ddInstance)
            }

            else -> {
                // Any kind outside 0 to 28, for example 29 or -1, ends up here, so its target must
                // be a d4_2.
                val d4Instance = target as d4_2
                d4_2.a(d4Instance)
            }
        }
    }
}
