/*
 * Keeps the locals of BannerCollapseInlineController.retryLoad, a controller and two ints, while
 * it is suspended, and re-enters retryLoad on resume.
 */
package com.dortalor.sdk.ik_sdk.collapse;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BannerCollapseInlineController L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final BannerCollapseInlineController owner;

    public RetryContinuation(BannerCollapseInlineController bannerCollapseInlineController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = bannerCollapseInlineController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the awaited call produced so retryLoad can read it once it re-enters.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryLoad(this);
    }
}
