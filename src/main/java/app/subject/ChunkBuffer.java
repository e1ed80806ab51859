/*
 * An append-only buffer that PublishSubject fills for a subscriber still replaying, read back from
 * head by CacheSubscription.drainQueue.
 */
package app.subject;

// Chunked list: slots 0-3 of each chunk hold values, slot 4 links to the next chunk.
public final class ChunkBuffer {
    public final Object[] head;
    /**
     * Counts filled slots in the tail chunk only, ranging from 0 to 4, not the total number of
     * values.
     */
    public int size;
    public Object[] tail;

    public ChunkBuffer(int mode) {
        // Both branches build the same empty first chunk, so mode does not change the result.
        switch (mode) {
            case 1:
                Object[] items = new Object[5];
                this.tail = items;
                this.head = items;
                break;
            default:
                Object[] chunk = new Object[5];
                this.tail = chunk;
                this.head = chunk;
                break;
        }
    }

    public void add(Object obj) {
        int size = this.size;
        // A full tail gets a new chunk linked through slot 4, and filling restarts at 0. For
        // example, the fifth add goes into slot 0 of the second chunk.
        if (size == 4) {
            Object[] next = new Object[5];
            this.tail[4] = next;
            this.tail = next;
            size = 0;
        }
        this.tail[size] = obj;
        this.size = size + 1;
    }
}
