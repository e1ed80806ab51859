/*
 * Holds the suspended state of AppForegroundManager.onAppForeground between resumptions: the
 * resume value, a state label and slots for values kept across suspension. On resume,
 * invokeSuspend stores the result, flags the state, and calls onAppForeground again with itself so
 * that method can continue from its stored state.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.app.Activity;

public final class ActivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppForegroundManager owner;
    public Activity activity;
    public Object result;
    public int state;
    public final AppForegroundManager ownerRef;

    public ActivityContinuation(AppForegroundManager appForegroundManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = appForegroundManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        return this.ownerRef.onAppForeground(this);
    }
}
