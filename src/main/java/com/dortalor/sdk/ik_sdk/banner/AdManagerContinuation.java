/*
 * Resume frame for AdComponents.initialize: when the awaited step completes, invokeSuspend stores
 * the result, flags the frame as resumed and calls initialize again with false and this frame.
 */
package com.dortalor.sdk.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdManagerContinuation extends ContinuationImpl {
    public AdComponents adManager;
    public Object resultValue;
    public int resumeFlags;
    public final AdComponents owner;

    public AdManagerContinuation(AdComponents adComponents, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = adComponents;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit marks a resume rather than a new call to initialize.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.initialize(false, this);
    }
}
