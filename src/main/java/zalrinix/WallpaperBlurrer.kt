/*
 * Makes four blurred copies of the static system wallpaper on a background thread and hands them
 * to the main thread. Creating a WallpaperBlurrer records whether a live wallpaper is set and
 * queues refreshWallpaper on a single-thread executor shared by all instances, so refreshes never
 * overlap. A refresh stops without storage permission or when a live wallpaper is set. Otherwise
 * it scales, crops, saturates and blurs the wallpaper, then stores the new set on the main thread
 * and tells every listener.
 */
package zalrinix

import android.app.WallpaperManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import java.util.concurrent.Executors
import kotlin.math.max
import wallpaper.LazyHolder

/** The four blur levels of the wallpaper. */
class BlurResult(val low: Bitmap, val mid: Bitmap, val high: Bitmap, val max: Bitmap)

class WallpaperBlurrer(val context: Context) {
    val wallpaperManager = WallpaperManager.getInstance(context)
    /**
     * Each listener gets show() on the main thread when the live or static state changes or a new
     * blur set is stored.
     */
    val listeners = ArrayList<VisibilityListener>()
    val displayMetrics = DisplayMetrics()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    val refreshTask = Runnable { refreshWallpaper() }

    @JvmField
    var blurResult: BlurResult? = null

    /**
     * When true at the end of a refresh, it is cleared and refreshWallpaper runs once more on the
     * same thread.
     */
    var pendingRefresh = false
    var cachedBitmap: Bitmap? = null

    companion object {
        var noWallpaperInfo = false
        /** The one blurrer of the process, made on the first get (AppClass, API 29+). */
        @JvmField
        val INSTANCE = LazyHolder<Context, WallpaperBlurrer> { WallpaperBlurrer(it!!.applicationContext) }
        private val executor = Executors.newSingleThreadExecutor()
        private val mainThread = Handler(Looper.getMainLooper())
        private val level: (Any?) -> Any? = { it }
        val blurLow = BlurConfig(2, 8, level)
        val blurMid = BlurConfig(2, 2, level)
        val blurHigh = BlurConfig(6, 8, level)
        val blurMax = BlurConfig(6, 10, level)

        /** Scales down by config.scale, then blurs by scaling down by the radius and back up with filtering. */
        fun blur(bitmap: Bitmap, config: BlurConfig): Bitmap {
            // Example with scale 2 and radius 8 on a 1080 by 2400 bitmap: the target is 540 by
            // 1200, the small copy is 67 by 150, and the result is scaled back up to 540 by 1200.
            // max(1, ...) keeps every size at least 1, since createScaledBitmap rejects zero
            // sizes.
            val width = max(1, bitmap.width / config.scale)
            val height = max(1, bitmap.height / config.scale)
            val small = Bitmap.createScaledBitmap(bitmap, max(1, width / config.radius), max(1, height / config.radius), true)
            val blurred = Bitmap.createScaledBitmap(small, width, height, true)
            // createScaledBitmap can return its input when the size does not change, as with
            // radius 1, so the small bitmap is recycled only when it is a separate object.
            if (small != blurred) small.recycle()
            return blurred
        }
    }

    init {
        noWallpaperInfo = wallpaperManager.getWallpaperInfo() == null
        executor.execute(this.refreshTask)
    }

    fun notifyListeners() {
        for (listener in listeners) {
            listener.show()
        }
    }

    fun setBlurResult(blurResult: BlurResult?) {
        // BlurResult has no equals of its own, so this is an identity check. Storing a different
        // set or null recycles all four old bitmaps, so no holder of the old set may keep drawing
        // them.
        if (this.blurResult != blurResult) {
            if (this.blurResult != null) {
                this.blurResult!!.let { result ->
                    result.low.recycle()
                    result.mid.recycle()
                    result.high.recycle()
                    result.max.recycle()
                }
            }
            this.blurResult = blurResult
        }
    }

    fun refreshWallpaper() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)

        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // A fresh bitmap is made on every call, so the previous cached one is always recycled and
        // replaced.
        var tempBitmap: Bitmap? = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        if (cachedBitmap != tempBitmap) {
            cachedBitmap?.recycle()
            cachedBitmap = tempBitmap
        }

        // Translucent black placeholder until the blurred wallpaper is ready
        Canvas(cachedBitmap!!).drawColor(1140850688)

        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Listeners are told only when the state flips from the value seen last.
        val currentNoWallpaper = wallpaperManager.wallpaperInfo == null
        if (currentNoWallpaper != noWallpaperInfo) {
            noWallpaperInfo = currentNoWallpaper
            mainThread.post { notifyListeners() }
        }

        // With a live wallpaper there is nothing to blur, so the stored set is cleared and
        // recycled on the main thread.
        if (!noWallpaperInfo) {
            mainThread.post { setBlurResult(null) }
            return
        }

        val wallpaperDrawable: Bitmap = try {
            // toBitmap can hand back the drawable's own bitmap, so an immutable copy is taken
            // before later steps recycle it, and a null config falls back to ARGB_8888. Any
            // exception, including a null drawable, is logged and ends the refresh with the old
            // set left in place.
            wallpaperManager.drawable!!.toBitmap().let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false)!! }
        } catch (e: Exception) {
            Log.e("WallpaperBlurrer", "wallpaper not readable", e)
            return
        }

        val resizedWallpaper = wallpaperDrawable

        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenWidthFloat = displayMetrics.widthPixels.toFloat()
        val screenHeightFloat = displayMetrics.heightPixels.toFloat()
        val widthScale = screenWidthFloat / resizedWallpaper.width
        val heightScale = screenHeightFloat / resizedWallpaper.height
        // The larger ratio makes the image cover the screen in both directions. Example: a 540 by
        // 1400 wallpaper on a 1080 by 2400 screen gives ratios 2.0 and about 1.71, so it is scaled
        // to 1080 by 2800 and cropped from yOffset (2800 - 2400) / 2 = 200.
        val scale = max(widthScale, heightScale)

        val finalWallpaper = if (scale <= 0.0f) {
            resizedWallpaper
        } else {
            val scaledWidth = max(screenWidthFloat, resizedWallpaper.width * scale).toInt()
            val scaledHeight = max(screenHeightFloat, resizedWallpaper.height * scale).toInt()
            val scaledBitmap = Bitmap.createScaledBitmap(resizedWallpaper, scaledWidth, scaledHeight, false)

            val yOffset = if (scaledBitmap.height > displayMetrics.heightPixels) {
                (scaledBitmap.height - displayMetrics.heightPixels) / 2
            } else {
                0
            }

            // The crop starts at x 0, so any extra width is cut from the right side only.
            val croppedBitmap = Bitmap.createBitmap(scaledBitmap, 0, yOffset, displayMetrics.widthPixels, displayMetrics.heightPixels)
            // The source bitmaps are recycled once the crop exists, unless one is the crop itself;
            // only the crop goes on.
            if (resizedWallpaper !== croppedBitmap) resizedWallpaper.recycle()
            if (scaledBitmap !== croppedBitmap) scaledBitmap.recycle()
            croppedBitmap
        }

        val mutableWallpaper = Bitmap.createBitmap(finalWallpaper.width, finalWallpaper.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas()
        canvas.setBitmap(mutableWallpaper)

        val saturationMatrix = ColorMatrix()
        // Saturation 1.25 strengthens colors before blurring; the filter stays set on the shared
        // paint afterward.
        saturationMatrix.setSaturation(1.25f)
        val colorFilter = ColorMatrixColorFilter(saturationMatrix)
        paint.colorFilter = colorFilter

        canvas.drawBitmap(finalWallpaper, 0.0f, 0.0f, paint)
        finalWallpaper.recycle()

        var lowBlur: Bitmap? = null
        var midBlur: Bitmap? = null
        var highBlur: Bitmap? = null
        var maxBlur: Bitmap? = null
        // If any blur throws, the ones already made are recycled, nothing is posted and the
        // previous set stays.
        try {
            lowBlur = blur(mutableWallpaper, blurLow)
            midBlur = blur(mutableWallpaper, blurMid)
            highBlur = blur(mutableWallpaper, blurHigh)
            maxBlur = blur(mutableWallpaper, blurMax)
            val result = BlurResult(lowBlur, midBlur, highBlur, maxBlur)
            // The new set replaces the old one on the main thread, then the listeners are told.
            mainThread.post {
                setBlurResult(result)
                notifyListeners()
            }
        } catch (e: Throwable) {
            lowBlur?.recycle()
            midBlur?.recycle()
            highBlur?.recycle()
            maxBlur?.recycle()
            Log.e("WallpaperBlurrer", "blur failed", e)
        }
        mutableWallpaper.recycle()

        if (pendingRefresh) {
            // The repeat call runs directly on the executor thread, after the current set has been
            // posted.
            pendingRefresh = false;
            refreshWallpaper();
        }
    }
}
