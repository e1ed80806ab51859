package com.dortalor.sdk.ik_sdk.init;

/**
 * Keeps the session count check's suspended state and key between resumptions.
 */
public final class KeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public final SessionUtils owner;

    public KeyContinuation(SessionUtils sessionUtils, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        // Resumes the check with a null key, since the saved state supplies it.
        return this.owner.checkSessionCount(null, this);
    }
}
