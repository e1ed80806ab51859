/*
 * Holds the suspended state of the static call d_2.g, keeping a CharsetDecoder across the
 * suspension and the resume value in result.
 */
package app.http;

import kotlin.coroutines.Continuation;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public CharsetDecoder decoder;

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame by setting the sign bit, e.g. 0 becomes Integer.MIN_VALUE, before the
        // call is re-entered with it.
        this.labelBits |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.g(null, null, this);
    }
}
