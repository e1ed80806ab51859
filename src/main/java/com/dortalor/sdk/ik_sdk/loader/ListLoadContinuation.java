/*
 * Frame for AdCacheManager.loadList that keeps a List, a Function1 and a Mutex across suspensions,
 * and re-enters loadList on the owning manager when resumed.
 */
package com.dortalor.sdk.ik_sdk.loader;

import java.util.ArrayList;
import java.util.List;

public final class ListLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public kotlin.jvm.functions.Function1 L$1;
    /**
     * Kept in the frame so the same Mutex object is available after the resume.
     */
    public kotlinx.coroutines.sync.Mutex L$2;
    public Object result;
    public int label;
    public final AdCacheManager owner;

    public ListLoadContinuation(AdCacheManager adCacheManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value or failure.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList((ArrayList) null, (kotlinx.coroutines.sync.Mutex) null, (kotlin.jvm.functions.Function1) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
