/*
 * Gathers the inputs for sizing in-memory caches: the context, the activity manager, screen
 * metrics and a memory multiplier. The multiplier is 0 on a low-RAM device running API 26 or
 * later. Otherwise it is the class default, which is 1 on API 26+ and 4 below that.
 */
package image.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import display.ScreenMetrics;

public final class MemorySizeCalculator {
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryMultiplier;
    public final ScreenMetrics pool;

    public MemorySizeCalculator(Context context) {
        int multiplier = defaultMultiplier;
        this.memoryMultiplier = multiplier;
        this.context = context;
        // "activity" is the system service name for ActivityManager.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.pool = new ScreenMetrics(displayMetrics, 8);
        // The low-RAM check runs only on API 26+. Older devices always keep the default of 4.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0.0f;
        } else {
            this.memoryMultiplier = multiplier;
        }
    }

    public static final int defaultMultiplier;

    static {
        int multiplier;
        // The default is decided once, when the class loads, from the running SDK level.
        if (Build.VERSION.SDK_INT >= 26) {
            multiplier = 1;
        } else {
            multiplier = 4;
        }
        defaultMultiplier = multiplier;
    }
}
