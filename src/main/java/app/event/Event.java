/*
 * Base for these events; it holds an integer code fixed at construction.
 */
package app.event;

public abstract class Event {

    public final int code;

    public Event(int code) {
        this.code = code;
    }
}
