package adapters2;

public abstract class InstanceHolder {
    /**
     * Shared diff callback, created once when the class loads.
     */
    public static final TabsDiffCallback INSTANCE = new TabsDiffCallback();
}
