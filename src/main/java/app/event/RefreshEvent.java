/*
 * Event with no payload that always carries the fixed code 801.
 */
package app.event;

public final class RefreshEvent extends Event {

    public RefreshEvent() {
        super(801);
    }
}
