/*
 * Coalesces bursts of trigger calls into one onDebounce callback, fired once 350 ms of uptime pass
 * without a new trigger; trigger and run share the deadline and flags on the handler's looper
 * thread.
 */
package app.ui2;

import android.os.Handler;
import android.os.SystemClock;

public final class DebounceRunnable implements Runnable {
    public DebounceCallback callback;
    public final Handler handler = new Handler();
    public long deadline;
    public boolean posted;
    public boolean pending = false;

    public final void trigger() {
        long now = SystemClock.uptimeMillis();
        pending = true;
        long previous = deadline;
        deadline = now + 350L;
        // An already posted run is kept and rechecks the deadline when it fires.
        if (posted) {
            if (previous > deadline) {
                handler.removeCallbacks(this);
                posted = false;
            }
        }
        if (!posted) {
            handler.postDelayed(this, deadline - now);
            posted = true;
        }
    }

    @Override
    public final void run() {
        posted = false;
        if (pending) {
            long now = SystemClock.uptimeMillis();
            // Deadline pushed later by trigger: wait out the rest instead of firing.
            if (deadline > now) {
                handler.postDelayed(this, Math.max(0L, deadline - now));
                posted = true;
            } else {
                pending = false;
                DebounceCallback callback = this.callback;
                if (callback != null) {
                    callback.onDebounce();
                }
            }
        }
    }
}
