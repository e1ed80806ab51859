/*
 * Suspension frame of AdManagerX.selectAdUnits, preserving a boolean flag and a list between
 * suspension points.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import java.util.ArrayList;

public final class SelectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public ArrayList L$0;
    public Object result;
    public int label;
    public final AdManagerX owner;

    public SelectContinuation(AdManagerX adManagerX, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = adManagerX;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // selectAdUnits is static, so the owning AdManagerX is passed explicitly along with this
        // frame.
        return AdManagerX.selectAdUnits(this.owner, false, this);
    }
}
