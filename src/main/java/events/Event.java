/*
 * Immutable event with a required payload, a priority and product data, compared and hashed field
 * by field.
 */
package events;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(Object payload, Priority priority, ProductData productData) {
        // Only payload is checked here; priority and productData are stored as given.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Event)) {
            return false;
        }
        Event other = (Event) o;
        if (!payload.equals(other.payload) || !priority.equals(other.priority)) {
            return false;
        }
        // productData may be null on either side, and two nulls count as equal.
        return productData == null ? other.productData == null : productData.equals(other.productData);
    }

    @Override
    public final int hashCode() {
        // The leading constant term stands for the always-null code
        int hash = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        // Each field's hash is folded in with XOR and a multiply by 1000003, with a null
        // productData contributing 0.
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext always print as null; neither is a field.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + ", eventContext=null}";
    }
}
