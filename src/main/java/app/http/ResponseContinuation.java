/*
 * Holds the suspended state of the static call d_2.f, which is re-entered with a null first
 * argument and this frame after the resume value is stored and the sign bit of labelBits is set.
 */
package app.http;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;

    public ResponseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.f(null, this);
    }
}
