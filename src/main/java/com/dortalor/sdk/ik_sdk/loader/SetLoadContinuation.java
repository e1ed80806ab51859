package com.dortalor.sdk.ik_sdk.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Suspended state of AdCacheManager.loadSet, keeping its list, set and lock locals across
 * suspension points.
 */
public final class SetLoadContinuation extends je.c_2 {
    public List L$0;
    public Set L$1;
    public jf.a_2 L$2;
    public Object result;
    public int label;
    public final AdCacheManager owner;

    public SetLoadContinuation(AdCacheManager adCacheManager, je.c_2 completion) {
        this.owner = adCacheManager;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; loadSet reads its state from this frame, not the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return AdCacheManager.loadSet(this.owner, (ArrayList) null, (Set) null, (jf.a_2) null, (je.c_2) this);
    }
}
