package app.http;

import continuations.Continuation2;

import java.nio.charset.CharsetDecoder;

import suspending.BaseContinuation;

/**
 * Holds the decoder across suspension so decoding resumes with the same charset state.
 */
public final class DecodeContinuation extends BaseContinuation {
    public Object result;
    public int labelBits;
    public CharsetDecoder decoder;

    public DecodeContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so the decode call continues from its stored label.
        this.labelBits |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.g(null, null, this);
    }
}
