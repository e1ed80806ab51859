/*
 * Holds the suspended state of AdPreloadChecker.initStepContext; on resume it saves the value,
 * sets the top bit of state and calls initStepContext again with a null Context and itself.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextStepContinuation extends ContinuationImpl {
    public final AdPreloadChecker owner;
    /**
     * Value the step was resumed with, stored before re-entering the owner.
     */
    public Object result;
    public int state;

    public ContextStepContinuation(AdPreloadChecker adPreloadChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = adPreloadChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.initStepContext((Context) null, (ContinuationImpl) this);
    }
}
