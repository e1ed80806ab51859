/*
 * Keeps an Iterator and an object for AdRepository.fetchAdapter while it is suspended, together
 * with the last resumed value and the step in label.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Iterator;

public final class AdapterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AdRepository repository;

    public AdapterContinuation(AdRepository adRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = adRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls fetchAdapter on the repository set at construction, handing this frame back as the
        // continuation.
        return this.repository.fetchAdapter((IKAdapterDto) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
