// Stand-in for the Playgap SDK (io.playgap.sdk, not served on Maven Central here): only the members this app calls.
package io.playgap.sdk;

public class ShowError {
    private final String message;

    public ShowError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
