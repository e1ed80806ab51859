/*
 * Event whose only payload is the code passed in by the caller.
 */
package app.event;

public final class GenericEvent extends Event {


    public GenericEvent(int code) {
        super(code);
    }
}
