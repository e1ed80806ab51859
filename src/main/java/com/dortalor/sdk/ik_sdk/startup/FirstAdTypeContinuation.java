/*
 * Keeps the suspended state of the loader's getFirstAdType call and, when resumed, calls it again
 * with itself as continuation.
 */
package com.dortalor.sdk.ik_sdk.startup;

public final class FirstAdTypeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    /**
     * primaryLoader and secondaryLoader are public slots that this class never assigns.
     */
    public AdLoader2 primaryLoader;
    public AdLoader2 secondaryLoader;
    public final AdLoader2 loader;

    public FirstAdTypeContinuation(AdLoader2 loader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks this call as a resumption of the suspended frame
        this.label |= Integer.MIN_VALUE;
        return loader.getFirstAdType(this);
    }
}
