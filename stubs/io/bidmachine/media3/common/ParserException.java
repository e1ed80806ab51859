// Stand-in for BidMachine (io.bidmachine:ads, not served on Maven Central here): only the members this app calls.
package io.bidmachine.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) { super(message); }
}
