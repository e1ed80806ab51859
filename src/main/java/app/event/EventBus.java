/*
 * Lazily created shared bus that passes each posted event straight to one listener, or queues it
 * in pendingEvents while no listener is set. getInstance uses double-checked locking on a volatile
 * field, so only one instance is created. post never reads the queue.
 */
package app.event;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.EventListener;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventBus {

    public static volatile EventBus instance;

    public EventListener listener;

    public ConcurrentLinkedQueue<Event> pendingEvents;

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    // The queue is assigned before the volatile write of instance, so no thread
                    // sees an instance without a queue.
                    EventBus eventBus = new EventBus();
                    eventBus.pendingEvents = new ConcurrentLinkedQueue<>();
                    instance = eventBus;
                }
            }
        }
        return instance;
    }


    public final void post(Event event) {
        // Reading the field into a local makes the null check and the call use the same listener.
        EventListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(event);

            if (!(event instanceof GenericEvent)) {
                this.listener.getClass();
            }

        } else {
            // Kept until a listener is set.
            pendingEvents.offer(event);
        }
    }

}
