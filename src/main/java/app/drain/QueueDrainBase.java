/*
 * Serializes delivery of values to a downstream Subscriber through the wip counter, so only one
 * caller at a time runs accept or the step after it. A caller that moves wip from 0 to 1 delivers
 * its own value through accept. Other callers put their value on the queue and raise wip.
 * Whichever caller finds wip still above zero then passes queue, downstream, the Disposable and
 * this object to l0_2.l.
 */
package app.drain;

import com.moloco.sdk.internal.publisher.l0_2;

import java.util.concurrent.atomic.AtomicInteger;

import bd.Disposable;
import na.SimpleQueue;
import sd.Subscriber;
import yc.FetchUpdateConfigAction;

public abstract class QueueDrainBase extends com.moloco.sdk.internal.publisher.nativead.l_2 implements FetchUpdateConfigAction {
    public final Subscriber downstream;
    public final SimpleQueue queue;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;

    // Work-in-progress counter: the caller that moves it from 0 to 1 may call
    // accept() directly; other callers queue their value instead.
    public final AtomicInteger wip = new AtomicInteger();

    public QueueDrainBase(Subscriber downstream, SimpleQueue queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    public void accept(Subscriber s, Object v) {

    }

    public final boolean incrementWip() {
        return wip.getAndIncrement() == 0;
    }

    public final boolean tryAcquire() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    public final void emitOrQueue(Object o, Disposable disposable) {
        AtomicInteger wip = this.wip;
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            accept(downstream, o);
            // A result above zero means other callers queued values while accept ran, for example
            // 2 minus 1 leaves 1, so this caller must go on to l0_2.l instead of returning.
            if (wip.addAndGet(-1) == 0) {
                return;
            }
        } else {
            queue.offer(o);
            if (!incrementWip()) {
                return;
            }
        }
        l0_2.l(queue, downstream, disposable, this);
    }

    public final void emitOrQueueIfEmpty(Object o, Disposable disposable) {
        AtomicInteger wip = this.wip;
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // A nonempty queue means earlier values are still waiting, so this value is queued
            // behind them to keep order, and wip stays held for l0_2.l.
            if (queue.isEmpty()) {
                accept(downstream, o);
                if (wip.addAndGet(-1) == 0) {
                    return;
                }
            } else {
                this.queue.offer(o);
            }
        } else {
            queue.offer(o);
            if (!incrementWip()) {
                return;
            }
        }
        l0_2.l(queue, downstream, disposable, this);
    }
}
