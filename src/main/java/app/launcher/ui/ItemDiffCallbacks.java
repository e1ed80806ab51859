/*
 * Shares one stateless ItemDiffCallback instance that every list can reuse.
 */
package app.launcher.ui;

public abstract class ItemDiffCallbacks {
    public static final ItemDiffCallback itemDiffCallback = new ItemDiffCallback();
}
