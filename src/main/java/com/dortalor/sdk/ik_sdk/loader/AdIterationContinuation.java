/*
 * Holds the suspended state of AdRepository.loadAds, keeping an AdLoadListener, an AtomicBoolean,
 * an Iterator and other locals, so its iteration can continue after each suspension.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdIterationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdLoadListener L$0;
    public Object L$1;
    public AtomicBoolean L$2;
    public Object L$3;
    public bf.k1_2 L$4;
    /**
     * Saving the iterator itself keeps the loop position across a suspension.
     */
    public Iterator L$5;
    public Object result;
    public int label;
    public final AdRepository repository;

    public AdIterationContinuation(AdRepository adRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = adRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadAds(null, 0, null, null, this);
    }
}
