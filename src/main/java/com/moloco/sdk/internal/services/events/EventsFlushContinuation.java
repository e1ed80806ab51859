/*
 * Keeps the resumption state of EventReporter.sendEvent as a Kotlin continuation: label records
 * the step reached and result the value it resumes with.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventsFlushContinuation extends ContinuationImpl {
    public int label;
    public String savedName;
    public Object result;
    public final EventReporter eventReporter;

    public EventsFlushContinuation(EventReporter eventReporter, ContinuationImpl continuation) {
        super(continuation);
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.eventReporter.sendEvent(0L, null, null, this);
    }
}
