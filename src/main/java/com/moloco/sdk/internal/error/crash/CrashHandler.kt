package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.acm.AdMetrics
import com.moloco.sdk.acm.MetricsEvent
import com.moloco.sdk.internal.MolocoLogger
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import kotlin.system.exitProcess

/**
 * Uncaught exception handler whose behaviour is selected by [kind].
 * Kind 0 checks if the crash originated from the SDK, tracks and logs it,
 * and then delegates to the previous uncaught exception handler or exits the process.
 * Any other kind logs the error through the Sentry options' logger.
 * @property target the owner of the handler ([CrashHandlerState] or [SentryAndroidOptions])
 * @property kind which of the handlers this is
 */
internal class CrashHandler(private val target: Any, private val kind: Int) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        when(kind){
            // Kind 0 is created by CrashHandlerInstallAction with its CrashHandlerState.
            0 -> dataUsageUncaughtException(target as CrashHandlerState, thread, error)
            else -> frameMetricsUncaughtException(target as SentryAndroidOptions, error)
        }
    }


    private fun frameMetricsUncaughtException(
        target: SentryAndroidOptions,
        error: Throwable
    ) {
        // Frame-measurement errors are logged only; no previous handler is called.
        target.logger.log(SentryLevel.ERROR, "Error during frames measurements.", error)
    }

    private fun dataUsageUncaughtException(
        target: CrashHandlerState,
        thread: Thread,
        error: Throwable
    ) {
        // Only crashes that some registered filter recognises are tracked as SDK crashes; all
        // others are logged as app crashes.
        if (target.scope.target.any { it.shouldReport(error) }){
            AdMetrics.track(MetricsEvent("crash_detected"))
            MolocoLogger.error("ErrorReportingApi", "SDK Crashed", error)
        } else {
            MolocoLogger.error("CrashHandlerService", "App Crashed")
        }

        // Chaining to the previous handler keeps the app's own crash handling; without one the
        // process exits with status 2.
        target.previousHandler?.let { handler ->
            handler.uncaughtException(thread, error)
        } ?: kotlin.run {
            exitProcess(2)
        }
    }
}
