// Stand-in for Amazon APS (com.amazon.android:aps-sdk, not served on Maven Central here): only the members this app calls.
package com.amazon.device.ads;

public class AdError {
    private final String message;

    public AdError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
