/*
 * Continuation object for AdsManager.Companion.showClaimConfirmAdAsync. It keeps the last result
 * and a state int, and its fields hold the activity, listener and manager across a suspension.
 */
package com.dortalor.sdk.ik_sdk.ads;

import android.app.Activity;

import app.ads.callbacks2.AdsShowListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dortalor.sdk.ik_sdk.ads6.AdsManager;
public final class ShowClaimConfirmAdAsyncContinuation extends ContinuationImpl {
    public Activity activity;
    public AdsManager cachedController;
    public AdsShowListener claimData;
    public final AdsManager controller;
    public Object result;
    public int state;

    public ShowClaimConfirmAdAsyncContinuation(AdsManager controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering. Null arguments are passed, so the resumed
        // call must take its inputs from this object's fields.
        this.state |= Integer.MIN_VALUE;
        return AdsManager.Companion.showClaimConfirmAdAsync((Activity) null, (AdsShowListener) null, (Continuation<? super Unit>) this);
    }
}
