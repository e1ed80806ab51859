/*
 * Holds the suspended state of MediaSource.write; on resume it stores the incoming value, sets the
 * top bit of labelBits, and calls write again passing only itself.
 */
package app.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public final MediaSource processor;
    public int labelBits;

    public WriteContinuation(MediaSource mediaSource, ContinuationImpl continuation) {
        super(continuation);
        this.processor = mediaSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.write(this);
    }
}
