/*
 * Holds one shared HostDiffCallback instance, created once when the class loads.
 */
package adapters;

public abstract class ViewTypeConstants {
    public static final HostDiffCallback INSTANCE = new HostDiffCallback();
}
