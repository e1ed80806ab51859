/*
 * Runnable whose kind picks its job. Kind 0 does nothing and names itself EmptyRunnable; any other
 * kind sweeps the executors kept as keys of w_2.d.
 */
package rxutil;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import od.w_2;

public final class CleanupRunnable implements Runnable {
    public final int kind;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    private void doNothing() {
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Drops executors that were shut down and purges cancelled tasks from the rest.
                for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(w_2.d.keySet())) {
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        w_2.d.remove(scheduledThreadPoolExecutor);
                    } else {
                        // purge drops cancelled tasks from this executor's work queue instead of
                        // leaving them until their delay runs out.
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                break;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                return "EmptyRunnable";
            default:
                // Any other kind keeps Object's default text of class name and hash.
                return super.toString();
        }
    }
}
