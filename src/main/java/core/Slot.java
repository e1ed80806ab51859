package core;

/** A cached value with the time (ms) it was stored: the SDK's memory slots (db.AdCache). */
public final class Slot {
    public final Object first;
    public final Object second;

    /**
     * Neither value is checked; null is kept as given.
     */
    public Slot(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
