/*
 * Holds shared singleton helpers and the argument checks used by the adapters here. The checks
 * throw with the caller's message or name; objectsEqual compares with null allowed.
 */
package rxutil;

import app.nativead.NativeAdRenderer;
import app.ui.MultiRoleHandler;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v_2;

public abstract class RxFunctions {
    /**
     * Kind 0 gives the runnable that does nothing.
     */
    public static final CleanupRunnable EMPTY_RUNNABLE = new CleanupRunnable(0);
    public static final NativeAdRenderer FLOW_FILTER = new NativeAdRenderer(13);
    public static final NativeAdRenderer MAP_FILTER = new NativeAdRenderer(12);
    public static final SupplierFactory CALLABLE_NULL = new SupplierFactory(0);
    public static final v_2 LIST_FACTORY = new v_2(5);
    public static final io.sentry.hints.e HINT_13 = new io.sentry.hints.e(13);
    public static final io.sentry.hints.e HINT_12 = new io.sentry.hints.e(12);
    public static final io.sentry.hints.e HINT_11 = new io.sentry.hints.e(11);
    public static final MultiRoleHandler INT_SUPPLIER = new MultiRoleHandler(13);
    public static final MultiRoleHandler LONG_SUPPLIER = new MultiRoleHandler(12);

    public static boolean objectsEqual(Object obj, Object other) {
        // The same reference, including two nulls, counts as equal.
        if (obj == other) {
            return true;
        }
        // A null first argument reaching here can only face a non-null second one, so it is
        // unequal; otherwise equals decides.
        return obj != null && obj.equals(other);
    }

    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requirePositive(int value, String name) {
        // Zero fails too: value 0 with name "count" throws "count > 0 required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static void requirePositiveLong(long value, String name) {
        // Same rule as requirePositive, for long values beyond the int range.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
