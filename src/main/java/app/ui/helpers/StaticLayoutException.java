/*
 * Checked exception for a failure while building a StaticLayout; it keeps the original exception
 * as its cause.
 */
package app.ui.helpers;

import com.applovin.impl.m8_2;

public final class StaticLayoutException extends Exception {
    public StaticLayoutException(Exception exc) {
        super(m8_2.l(exc, new StringBuilder("Error thrown initializing StaticLayout ")), exc);
    }
}
