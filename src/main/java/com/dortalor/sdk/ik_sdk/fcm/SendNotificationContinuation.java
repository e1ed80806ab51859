/*
 * Holds the suspended state of IkmCoreFMService.sendNotification: the service and data map saved
 * across a suspension, the last resumed result and the resume label.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendNotificationContinuation extends ContinuationImpl {
    /**
     * Saved across the suspension together with data for the resumed call.
     */
    public IkmCoreFMService service;
    public Map data;
    public Object result;
    public final IkmCoreFMService owner;
    public int label;

    public SendNotificationContinuation(IkmCoreFMService service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee picks up at its saved label.
        this.label |= Integer.MIN_VALUE;
        // Resumes sendNotification on owner with this object as the continuation; the other four
        // arguments are passed as null.
        return owner.sendNotification(null, null, null, null, this);
    }
}
