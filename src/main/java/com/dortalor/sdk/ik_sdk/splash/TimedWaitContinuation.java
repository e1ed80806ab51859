/*
 * Continuation object for the static SplashAdManager.waitUntil: resuming it keeps the result in
 * result, marks label with its sign bit and calls waitUntil again with zero times, no action and
 * itself.
 */
package com.dortalor.sdk.ik_sdk.splash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class TimedWaitContinuation extends ContinuationImpl {
    public long savedResult;
    public Function1 action;
    public Object result;
    public int label;
    public long timeoutMs;
    public long pollIntervalMs;

    public TimedWaitContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SplashAdManager.waitUntil(0L, 0L, null, this);
    }
}
