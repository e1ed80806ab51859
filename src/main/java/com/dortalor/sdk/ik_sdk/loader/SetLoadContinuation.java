package com.dortalor.sdk.ik_sdk.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Suspended state of AdCacheManager.removeAds, keeping its list, set and lock locals across
 * suspension points.
 */
public final class SetLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List savedList;
    public Set savedSet;
    public kotlinx.coroutines.sync.Mutex savedLock;
    public Object result;
    public int label;
    public final AdCacheManager owner;

    public SetLoadContinuation(AdCacheManager adCacheManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; removeAds reads its state from this frame, not the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeAds((ArrayList) null, (Set) null, (kotlinx.coroutines.sync.Mutex) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
