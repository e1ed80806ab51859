/*
 * Launch helpers that run an SDK task in a coroutine so that its failure is logged and does not
 * reach the caller's scope. launchSafely catches the failure inside the task and rethrows only
 * cancellation. launchWithSupervisorJob parents the task to a fresh SupervisorJob and leaves
 * failures to the logging exception handler. The other names just forward to one of these two.
 */
package com.dortalor.sdk.ik_sdk.init

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/*
 * The SDK's launch helpers (called under several names): each starts [block] in the scope and keeps a
 * failure inside the launched job (logged), so one failing SDK task never cancels the scope.
 */
private val swallow = CoroutineExceptionHandler { _, e -> AdLogger.logE("IKSdk") { "task failed: $e" } }

fun CoroutineScope.launchSafely(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context + swallow) {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled task still ends as cancelled and is not
            // logged as a failure.
            throw e
        } catch (e: Throwable) {
            AdLogger.logE("IKSdk") { "task failed: $e" }
        }
    }

/**
 * With a new SupervisorJob as parent, the task is no longer a child of the scope's Job, so
 * cancelling the scope does not cancel it, and an uncaught failure reaches the swallow handler.
 */
fun CoroutineScope.launchWithSupervisorJob(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context + SupervisorJob() + swallow) { block() }

fun CoroutineScope.launchScoped(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(EmptyCoroutineContext, block)
fun CoroutineScope.launchDispatched(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launchSafely(context, block)
fun CoroutineScope.launchDetached(block: suspend CoroutineScope.() -> Unit): Job = launchWithSupervisorJob(EmptyCoroutineContext, block)
fun CoroutineScope.launchOnDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launchSafely(context, block)
fun CoroutineScope.launchSafe(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(EmptyCoroutineContext, block)
fun CoroutineScope.launchWithDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launchSafely(context, block)
fun CoroutineScope.launchWithNewJob(block: suspend CoroutineScope.() -> Unit): Job = launchWithSupervisorJob(EmptyCoroutineContext, block)
fun CoroutineScope.launchWrapped(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(EmptyCoroutineContext, block)

/** "filled" / "empty", for the SDK's config logs. */
fun Boolean.filled(): String = if (this) "filled" else "empty"
