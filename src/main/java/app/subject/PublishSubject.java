/*
 * Keeps the latest accepted value, hands it to each new observer, and pushes every later value to
 * all current subscribers. accept stores the value and bumps an index under the write lock, then
 * walks a copy-on-write subscriber array. subscribeActual appends a CacheSubscription, reads the
 * value and index together under the read lock, and delivers that value before draining anything
 * accept queued meanwhile. Each subscription's monitor orders that first delivery against live
 * values, and the index lets accept skip a value the subscriber already received. Subscribers are
 * removed by swapping in a new array without them via compareAndSet.
 */
package app.subject;

import function.EventListener;
import reactive.Observable;
import reactive.Observer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject extends Observable implements EventListener {
    public static final Object[] EMPTY_ITEMS = new Object[0];
    /**
     * Shared empty array, so no allocation happens when there are no subscribers or when the last
     * one is removed.
     */
    public static final CacheSubscription[] EMPTY_SUBSCRIBERS = new CacheSubscription[0];
    /**
     * Counts accepted values and is incremented only under the write lock.
     */
    public long index;
    /**
     * Holds a CacheSubscription[] that is never modified in place. Every change swaps in a new
     * array, so a loop over one read sees a fixed set.
     */
    public final AtomicReference subscribers;
    /**
     * Null until the first accept. subscribeActual treats null as nothing to deliver.
     */
    public final AtomicReference value;
    public final Lock readLock;
    public final Lock writeLock;

    public PublishSubject() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.value = new AtomicReference();
    }

    @Override // function.EventListener
    public final void accept(Object obj) {
        if (obj == null) {
            // Nulls are rejected because a null value means nothing to replay and a null slot ends
            // a chunk in drainQueue.
            throw new NullPointerException("value == null");
        }
        Lock lock = this.writeLock;
        lock.lock();
        // Index and value change together under the write lock, so the read-locked snapshot in
        // subscribeActual never pairs a new index with an old value.
        this.index++;
        this.value.lazySet(obj);
        lock.unlock();
        // Iterates one snapshot. A subscriber that registers after this read gets the value
        // through its subscribe-time read instead.
        for (CacheSubscription cacheSubscription : (CacheSubscription[]) this.subscribers.get()) {
            long currentIndex = this.index;
            if (!cacheSubscription.disposed) {
                // Once delivering is set, values skip the monitor entirely.
                if (!cacheSubscription.delivering) {
                    synchronized (cacheSubscription) {
                        if (cacheSubscription.disposed) {
                            continue;
                        } else if (cacheSubscription.index == currentIndex) {
                            // An equal index means this subscriber already got this exact value
                            // when it subscribed.
                            continue;
                        } else if (cacheSubscription.draining) {
                            // Replay is still running, so the value is buffered, and drainQueue
                            // emits it in order after the replayed one.
                            ChunkBuffer chunkBuffer = cacheSubscription.queue;
                            if (chunkBuffer == null) {
                                chunkBuffer = new ChunkBuffer(0);
                                cacheSubscription.queue = chunkBuffer;
                            }
                            int size = chunkBuffer.size;
                            if (size == 4) {
                                Object[] next = new Object[5];
                                chunkBuffer.tail[4] = next;
                                chunkBuffer.tail = next;
                                size = 0;
                            }
                            chunkBuffer.tail[size] = obj;
                            chunkBuffer.size = size + 1;
                            continue;
                        } else {
                            // Marking started before the first live value means a subscribeActual
                            // still inside its CAS loop will not later deliver an older stored
                            // value after this one.
                            cacheSubscription.started = true;
                        }
                    }
                    cacheSubscription.delivering = true;
                }
                cacheSubscription.test(obj);
            }
        }
    }

    /**
     * Returns quietly when the array is empty or the subscription is absent. For example, removing
     * position 1 from [a, b, c] copies a and then c into a new array of length 2.
     */
    public final void removeSubscriber(CacheSubscription cacheSubscription) {
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            CacheSubscription[] current = (CacheSubscription[]) atomicReference.get();
            int length = current.length;
            if (length == 0) {
                return;
            }
            int position = 0;
            while (true) {
                if (position >= length) {
                    position = -1;
                    break;
                } else if (current[position] == cacheSubscription) {
                    break;
                } else {
                    position++;
                }
            }
            if (position < 0) {
                return;
            }
            CacheSubscription[] updated;
            if (length == 1) {
                updated = EMPTY_SUBSCRIBERS;
            } else {
                updated = new CacheSubscription[length - 1];
                System.arraycopy(current, 0, updated, 0, position);
                System.arraycopy(current, position + 1, updated, position, length - position - 1);
            }
            // Retries the same swap while the array is unchanged. If another thread replaced it,
            // the outer loop rebuilds from the new array.
            do {
                if (atomicReference.compareAndSet(current, updated)) {
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    @Override // reactive.Observable
    public final void subscribeActual(Observer observer) {
        Object obj;
        CacheSubscription cacheSubscription = new CacheSubscription(observer, this);
        // Called before registration, so the observer can dispose early; that case is undone right
        // after the CAS.
        observer.onSubscribe(cacheSubscription);
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            CacheSubscription[] current = (CacheSubscription[]) atomicReference.get();
            int length = current.length;
            CacheSubscription[] updated = new CacheSubscription[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = cacheSubscription;
            while (true) {
                if (atomicReference.compareAndSet(current, updated)) {
                    // Disposed during onSubscribe or just after: take back the registration.
                    if (cacheSubscription.disposed) {
                        removeSubscriber(cacheSubscription);
                    } else if (!cacheSubscription.disposed) {
                        synchronized (cacheSubscription) {
                            if (cacheSubscription.disposed) {
                                return;
                            } else if (cacheSubscription.started) {
                                return;
                            } else {
                                PublishSubject publishSubject = cacheSubscription.parent;
                                Lock lock = publishSubject.readLock;
                                lock.lock();
                                // Read under the read lock so the index matches the value taken
                                // with it.
                                cacheSubscription.index = publishSubject.index;
                                obj = publishSubject.value.get();
                                lock.unlock();
                                // Draining is set only when there is a value to deliver, and
                                // accept buffers for as long as it stays set.
                                cacheSubscription.draining = obj != null;
                                cacheSubscription.started = true;
                            }
                        }
                        if (obj != null) {
                            cacheSubscription.test(obj);
                            // Emits anything buffered during replay and clears draining once the
                            // buffer is empty.
                            cacheSubscription.drainQueue();
                        }
                    }
                    return;
                } else if (atomicReference.get() != current) {
                    // Another thread changed the array, so start over from the current one.
                    break;
                }
            }
        }
    }
}
