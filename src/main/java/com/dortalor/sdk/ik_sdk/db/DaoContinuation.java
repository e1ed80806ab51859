package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspend state of loadBannerInline between suspensions.
 */
public final class DaoContinuation extends ContinuationImpl {
    public Object result;
    public final AdDataRepository repository;
    public int label;

    public DaoContinuation(AdDataRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee picks up at its saved label.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadBannerInline, which continues at its saved label.
        return repository.loadBannerInline(this);
    }
}
