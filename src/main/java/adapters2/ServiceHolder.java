package adapters2;

public abstract class ServiceHolder {
    /**
     * Shared diff callback, created once when the class loads.
     */
    public static final BrowserHistoryDiffCallback INSTANCE = new BrowserHistoryDiffCallback();
}
