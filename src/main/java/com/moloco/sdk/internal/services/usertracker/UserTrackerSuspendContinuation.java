package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserTrackerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public Object savedValue;
    public final UserIdProvider userIdProvider;

    public UserTrackerSuspendContinuation(UserIdProvider userIdProvider, ContinuationImpl continuation) {
        super(continuation);
        this.userIdProvider = userIdProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result so getOrCreateId can read it after the label is checked.
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.userIdProvider.getOrCreateId(this);
    }
}
