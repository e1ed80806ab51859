/*
 * Continuation object for SplashAdManager.requestConsent: each resume stores the result in
 * txResult, sets the top bit of label and re-enters requestConsent with two false flags and
 * itself.
 */
package com.dortalor.sdk.ik_sdk.splash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashStepContinuation extends ContinuationImpl {
    public boolean Z$0;
    public int label;
    public final SplashAdManager this$0;
    public Object txResult;

    public SplashStepContinuation(SplashAdManager splashAdManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = splashAdManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.txResult = obj;
        // A label of 0 becomes Integer.MIN_VALUE, that is -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestConsent(false, false, this);
    }
}
