/*
 * Single-method callback that receives an Exception; as a functional interface it can be written
 * as a lambda.
 */
package events;

public interface ErrorCallback {
    void onError(final Exception e);
}
