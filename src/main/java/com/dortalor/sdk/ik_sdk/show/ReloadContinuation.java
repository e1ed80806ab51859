/*
 * Holds the suspended state of the controller's reload call and hands control back to it on
 * resumption.
 */
package com.dortalor.sdk.ik_sdk.show;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * owner and delay are public and untouched here, so any use of them lies with reload.
     */
    public AdController owner;
    public long delay;
    public Object result;
    public int label;
    public final AdController controller;

    public ReloadContinuation(AdController controller, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks this call as a resumption of the suspended frame
        label |= Integer.MIN_VALUE;
        return this.controller.reload(0L, this);
    }
}
