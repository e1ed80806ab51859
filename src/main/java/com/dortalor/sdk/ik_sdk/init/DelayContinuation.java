/*
 * Suspension state for TimedEmitCollector.emit; resuming stores the value, flags the state and
 * calls emit again with 0L and itself, letting emit continue from its stored state.
 */
package com.dortalor.sdk.ik_sdk.init;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TimedEmitCollector source;
    public Object result;
    public int state;
    public final TimedEmitCollector owner;

    public DelayContinuation(TimedEmitCollector timedEmitCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = timedEmitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        return this.owner.emit(0L, this);
    }
}
