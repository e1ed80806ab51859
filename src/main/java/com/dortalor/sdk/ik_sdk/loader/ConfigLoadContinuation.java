/*
 * Suspended frame of AdRepository.fetchConfig, preserving an AdRepository, a Collection and four
 * other objects between suspension points.
 */
package com.dortalor.sdk.ik_sdk.loader;

import java.util.Collection;

public final class ConfigLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdRepository L$0;
    public Object L$1;
    public Collection L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final AdRepository repository;

    /**
     * Takes any Continuation as completion, unlike the other frames in this package, which take a
     * ContinuationImpl.
     */
    public ConfigLoadContinuation(AdRepository adRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = adRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchConfig((String) null, (kotlin.coroutines.Continuation) this);
    }
}
