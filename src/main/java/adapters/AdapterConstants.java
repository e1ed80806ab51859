/*
 * Holds one shared ItemEntryDiffCallback instance, created once when the class loads.
 */
package adapters;

public abstract class AdapterConstants {
    public static final ItemEntryDiffCallback INSTANCE = new ItemEntryDiffCallback();
}
