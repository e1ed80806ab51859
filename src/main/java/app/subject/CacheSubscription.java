/*
 * Links one Observer to a PublishSubject and holds the per-subscriber state that
 * PublishSubject.accept and subscribeActual share under this object's monitor. That state covers
 * whether the stored value was replayed, whether replay is still running, a buffer for values
 * arriving meanwhile, and the index of the value replayed. dispose flags the subscription and
 * unregisters it from the parent, and test stops forwarding once the flag is set.
 */
package app.subject;

import disposable.Event;
import function.PackageEvent;
import reactive.Observer;

public final class CacheSubscription implements Event, PackageEvent {
    public final Observer downstream;
    /**
     * True while the value replayed at subscribe is being delivered. While it is set, accept
     * appends new values to the queue instead of emitting them.
     */
    public boolean draining;
    public volatile boolean disposed;
    /**
     * Once true, accept calls test directly without taking this object's monitor.
     */
    public boolean delivering;
    public ChunkBuffer queue;
    public boolean started;
    public final PublishSubject parent;
    /**
     * The parent's index read together with the replayed value. accept skips a value whose index
     * equals this one, so that value is not emitted twice.
     */
    public long index;

    public CacheSubscription(Observer observer, PublishSubject publishSubject) {
        this.downstream = observer;
        this.parent = publishSubject;
    }

    // Emits queued values in order until the queue is empty or the subscription is disposed.
    public final void drainQueue() {
        while (!this.disposed) {
            ChunkBuffer chunkBuffer;
            synchronized (this) {
                chunkBuffer = this.queue;
                if (chunkBuffer == null) {
                    this.draining = false;
                    return;
                }
                // The buffer is taken and cleared inside the monitor, so accept can start a fresh
                // buffer while this batch is emitted outside it.
                this.queue = null;
            }
            for (Object[] chunk = chunkBuffer.head; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int i = 0; i < 4; i++) {
                    Object obj = chunk[i];
                    if (obj == null) {
                        // A null slot marks the end of the filled part of the last chunk.
                        break;
                    }
                    test(obj);
                }
            }
        }
    }

    @Override // disposable.Event
    public final void dispose() {
        // A repeated call returns here without touching the parent again.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.parent.removeSubscriber(this);
    }

    @Override // function.PackageEvent
    public final boolean test(Object obj) {
        if (!this.disposed) {
            this.downstream.onNext(obj);
        }
        // The result is always false.
        return false;
    }
}
