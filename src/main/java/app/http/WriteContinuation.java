package app.http;

import suspending.BaseContinuation;

/**
 * Resume frame for processor.write, keeping the target source.
 */
public final class WriteContinuation extends BaseContinuation {
    public Object result;
    public final MediaSource processor;
    public int labelBits;

    public WriteContinuation(MediaSource mediaSource, BaseContinuation continuation) {
        super(continuation);
        this.processor = mediaSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resume; write clears it and continues from the saved label.
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.write(this);
    }
}
