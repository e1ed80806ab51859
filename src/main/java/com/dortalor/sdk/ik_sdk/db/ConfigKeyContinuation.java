/*
 * Resumes AdDataRepository.findProdOpenDetail. invokeSuspend records the incoming value and sets
 * label's sign bit, then re-enters with null as the first argument and this frame, which also
 * carries the key field, as continuation.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigKeyContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AdDataRepository owner;

    public ConfigKeyContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.findProdOpenDetail(null, this);
    }
}
