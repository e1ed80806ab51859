/*
 * Callback with paired hide and show methods that take no arguments and return nothing.
 */
package zalrinix;

public interface VisibilityListener {
    void hide();

    void show();
}
