package com.dortalor.sdk.ik_sdk.init;

/**
 * Keeps the timed emit handler's suspended state between resumptions.
 */
public final class DelayContinuation extends je.c_2 {
    public TimedEmitCollector source;
    public Object result;
    public int state;
    public final TimedEmitCollector owner;

    public DelayContinuation(TimedEmitCollector timedEmitCollector, he.d_2 continuation) {
        super(continuation);
        this.owner = timedEmitCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        // The delay argument is 0 on resume, since the saved state decides what comes next.
        return this.owner.handleEmit(0L, this);
    }
}
