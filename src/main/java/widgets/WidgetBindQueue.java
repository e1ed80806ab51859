/*
 * Process-wide singleton holding two LinkedLists, pending and completed, both created once in its
 * static initializer.
 */
package widgets;

import java.util.LinkedList;

public final class WidgetBindQueue {
    public static final WidgetBindQueue INSTANCE;

    public LinkedList pending;
    public LinkedList completed;

    static {
        WidgetBindQueue widgetBindQueue = new WidgetBindQueue();
        widgetBindQueue.pending = new LinkedList();
        widgetBindQueue.completed = new LinkedList();
        INSTANCE = widgetBindQueue;
    }
}
