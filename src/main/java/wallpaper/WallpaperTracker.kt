/*
 * On API 27 and above, tracks the wallpaper's colors. At construction it looks up getColorHints by
 * reflection and registers a colors-changed listener on the main looper. It then seeds colorInfo
 * once through updateColors. Each update stores the primary color as ARGB together with the hint
 * value, or clears colorInfo when colors are null. The companion keeps one shared LazyHolder that
 * wraps the constructor in DispatchFunction objects.
 */
package wallpaper

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.callback.DispatchFunction
import java.lang.reflect.Method

class WallpaperTracker(private val context: Context) {

    private val wallpaperManager: WallpaperManager =
        context.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
    private var colorInfo: ColorInfo? = null
    private val listeners = ArrayList<OnWallpaperColorsChanged>()
    /**
     * Stays null if the reflective lookup throws, in which case the hint value falls back to 0.
     */
    private var colorHintsMethod: Method? = null

    init {
        // Below API 27 no listener is registered, and colorInfo stays null.
        if (Build.VERSION.SDK_INT >= 27) {
            try {
                colorHintsMethod = WallpaperColors::class.java.getDeclaredMethod("getColorHints")
            } catch (ignored: Exception) {
            }

            wallpaperManager.addOnColorsChangedListener(
                { colors: WallpaperColors?, _: Int -> updateColors(colors) },
                Handler(Looper.getMainLooper())
            )
            updateColors(androidx.webkit.internal.a_2.a(wallpaperManager))
        }
    }

    fun updateColors(colors: WallpaperColors?) {
        if (Build.VERSION.SDK_INT >= 27) {
            if (colors == null) {
                colorInfo = null
            } else {
                // Used as-is when the hints method is missing or its call throws.
                var primaryTextColor = 0
                val method = colorHintsMethod
                if (method != null) {
                    try {
                        primaryTextColor = method.invoke(colors) as Int
                    } catch (ignored: Exception) {
                    }
                }
                colorInfo = ColorInfo(
                    primaryColor = colors.primaryColor.toArgb(),
                    primaryTextColor = primaryTextColor
                )
            }
        }
    }

    companion object {
        private val factory: (Context) -> WallpaperTracker = ::WallpaperTracker
        private val factoryFunction: DispatchFunction<Any?, DispatchFunction<Context, WallpaperTracker>> =
            DispatchFunction(factory)
        /**
         * Shared by all callers, and its initializer runs only once, so the first get fixes the
         * stored value.
         */
        val lazyInstance: LazyHolder<Any?, DispatchFunction<Context, WallpaperTracker>> =
            LazyHolder(DispatchFunction(factoryFunction, 12))
    }
}
