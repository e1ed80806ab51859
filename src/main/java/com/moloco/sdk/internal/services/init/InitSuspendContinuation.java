/*
 * Carries the state of InitApi.initialize across suspension points as a Kotlin continuation. The
 * typed fields keep the mediation info, metric, data store and config action for use after
 * resuming.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.AdMetric;
import com.moloco.sdk.internal.services.DataStore;
import com.moloco.sdk.internal.services.FetchUpdateConfigAction;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitSuspendContinuation extends ContinuationImpl {
    public MediationInfo mediationInfo;
    public AdMetric metric;
    public DataStore dataStore;
    public FetchUpdateConfigAction configAction;
    public Object result;
    public int label;
    public Object savedValue;
    public String savedKey;
    public final InitApi initApi;

    public InitSuspendContinuation(InitApi initApi, ContinuationImpl continuation) {
        super(continuation);
        this.initApi = initApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.initApi.initialize(null, null, this);
    }
}
