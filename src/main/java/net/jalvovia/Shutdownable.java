package net.jalvovia;

/**
 * Something that can be shut down and asked whether it has been.
 */
public interface Shutdownable {
    boolean isShutdown();

    void shutdown();
}
