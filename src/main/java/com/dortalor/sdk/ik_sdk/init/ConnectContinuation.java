/*
 * Saved state for NativeBridge.fetchCtIt05Enabled while it is suspended; on resume invokeSuspend
 * records the result, flags the state and re-enters that method with a null first argument and
 * this continuation.
 */
package com.dortalor.sdk.ik_sdk.init;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final NativeBridge owner;

    public ConnectContinuation(NativeBridge nativeBridge, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = nativeBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        return this.owner.fetchCtIt05Enabled(null, this);
    }
}
