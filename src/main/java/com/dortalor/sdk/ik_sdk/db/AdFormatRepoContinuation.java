/*
 * Resume frame for AdDataRepository.findProdWidgetDetailByFormat. It keeps a string key, an
 * IKAdFormat, the last delivered result and a label between suspensions. When resumed it stores
 * the result, flags the label and calls that method again, passing itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdFormatRepoContinuation extends ContinuationImpl {
    public String key;
    public IKAdFormat adFormat;
    public Object result;
    public int label;
    public final AdDataRepository repository;

    public AdFormatRepoContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.repository.findProdWidgetDetailByFormat(null, null, this);
    }
}
