/*
 * Continuation that resumes AdFairBidUtils.handleNotify: invokeSuspend saves the resume value in
 * result, marks resumeState and calls handleNotify again with this instance.
 */
package com.dortalor.sdk.ik_sdk.ads2;

public final class NotifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AdFairBidUtils handler;
    public int resumeState;

    public NotifyContinuation(final AdFairBidUtils handler, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resumption so the suspend function reuses this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        // handleNotify takes only the continuation, so result and resumeState are all that is
        // carried here.
        return this.handler.handleNotify(this);
    }
}
