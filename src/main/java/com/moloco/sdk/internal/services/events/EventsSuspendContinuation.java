/*
 * Carries the state of EventReporter.recordEvent across suspensions as a Kotlin continuation; the
 * saved fields hold the events, time and values needed after resuming.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.EventData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventsSuspendContinuation extends ContinuationImpl {
    public Object savedObject;
    public EventData firstEvent;
    public EventData secondEvent;
    public long savedTime;
    public Object result;
    public int label;
    public EventReporter savedReporter;
    public Object savedValue;
    public final EventReporter eventReporter;

    public EventsSuspendContinuation(EventReporter eventReporter, ContinuationImpl continuation) {
        super(continuation);
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.eventReporter.recordEvent(0L, null, this);
    }
}
