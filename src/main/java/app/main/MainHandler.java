package app.main;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds only a constant and a static block; the block runs once, when the class is first
 * initialized.
 */
public abstract class MainHandler {
    public static final int BASE_VALUE;

    static {
        BASE_VALUE = 0;
        // The main-looper handler is created but not kept.
        new Handler(Looper.getMainLooper());
    }
}
