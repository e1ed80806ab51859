package com.dortalor.sdk.ik_sdk.loader;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspended state of AdCacheManager.loadList, keeping its list, callback and lock locals across
 * suspension points.
 */
public final class ListLoadContinuation extends je.c_2 {
    public List L$0;
    public qe.b_2 L$1;
    public jf.a_2 L$2;
    public Object result;
    public int label;
    public final AdCacheManager owner;

    public ListLoadContinuation(AdCacheManager adCacheManager, je.c_2 completion) {
        this.owner = adCacheManager;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the null arguments are ignored because state is read from
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList((ArrayList) null, (jf.a_2) null, (qe.b_2) null, (je.c_2) this);
    }
}
