// Stand-in for BidMachine (io.bidmachine:ads, not served on Maven Central here): only the members this app calls.
package io.bidmachine.media3.common.util;

public final class Assertions {
    private Assertions() {}

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
