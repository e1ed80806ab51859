/*
 * Holds the suspended state of MediaSource.read, storing the resume value in result and marking
 * the frame through labelBits before read is called again with it.
 */
package app.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public final MediaSource processor;
    public int labelBits;

    public ReadContinuation(MediaSource mediaSource, ContinuationImpl continuation) {
        super(continuation);
        this.processor = mediaSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.read(null, this);
    }
}
