/*
 * Continuation object for AdDataRepository.loadBackupAd that keeps the value it resumes with and
 * its progress state between suspensions.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkDbContinuationA extends ContinuationImpl {
    public Object result;
    public int state;
    public final AdDataRepository repository;

    public SdkDbContinuationA(AdDataRepository adDataRepository, Continuation continuation) {
        super(continuation);
        this.repository = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.state |= 0x80000000;
        // Resuming calls loadBackupAd again with this same object, so it picks up the saved result
        // and state instead of starting over.
        return this.repository.loadBackupAd((Continuation) this);
    }
}
