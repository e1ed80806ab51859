/*
 * Ad callback with show and close hooks and a fixed 1000 ms loading time.
 */
package app.ads.callbacks2;

public abstract class TimedAdCallback {
    public final long loadingTimeMillis = 1000;

    public final long getTimeLoading() {
        return this.loadingTimeMillis;
    }

    public abstract void onClose();

    public abstract void onShow();
}
