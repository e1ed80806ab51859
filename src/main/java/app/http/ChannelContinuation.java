/*
 * Holds the suspended state of MediaSource.transfer so that call can pick up where it left off;
 * first and second keep values across the suspension, and result takes the value it resumes with.
 */
package app.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public final MediaSource processor;
    public int labelBits;

    public ChannelContinuation(MediaSource mediaSource, ContinuationImpl continuation) {
        super(continuation);
        this.processor = mediaSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so a label of 1 becomes 0x80000001 and the value turns negative.
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.transfer(null, this);
    }
}
