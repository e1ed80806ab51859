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
import app.callback.DispatchFunction
import app.ui2.AppExecutors
import app.ui2.MainThread
import banner.BannerBinding
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g
import holder.BindingHolder
import kotlin.jvm.internal.d0_2
import kotlin.math.max
import launch.AutoLaunchLambda
import refresh.WallpaperRefreshTask
import remoteconfig.BlurDrawable
import wallpaper.LazyHolder

/**
 * Builds four blurred copies of the wallpaper, fitted to the real screen size, and keeps the
 * current set in blurResult. Bitmaps it replaces are recycled, so callers must not hold on to old
 * ones.
 */
class WallpaperBlurrer(val context: Context) {
    val wallpaperManager = WallpaperManager.getInstance(context)
    val listeners = ArrayList<VisibilityListener>()
    val displayMetrics = DisplayMetrics()
    val paint = Paint(3)
    val refreshTask: WallpaperRefreshTask = WallpaperRefreshTask(this, 13)
    val blurProcessor = g(context, 13)

    @JvmField
    var blurResult: BlurResult? = null

    var pendingRefresh = false
    var cachedBitmap: Bitmap? = null

    companion object {
        var noWallpaperInfo = false
        val blurConfig = LazyHolder(DispatchFunction(DispatchFunction(DispatchSource.INSTANCE), 12))
        val blurLow = BlurConfig(2, 8, BlurDrawable(1))
        val blurMid = BlurConfig(2, 2, BlurDrawable(2))
        val blurHigh = BlurConfig(6, 8, BlurDrawable(3))
        val blurMax = BlurConfig(6, 10, BlurDrawable(4))
    }

    init {
        // Sets the shared flag before the first refresh runs, so refreshWallpaper only posts a
        // change task when the flag flips later.
        noWallpaperInfo = wallpaperManager.getWallpaperInfo() == null
        // The first refresh runs on the executor, not the calling thread; the scaling and four
        // blurs are too heavy for the main thread.
        AppExecutors.executor.execute(this.refreshTask)
    }

    fun notifyListeners() {
        for (listener in listeners) {
            listener.show()
        }
    }

    fun setBlurResult(blurResult: BlurResult?) {
        // Re-setting the same result is a no-op, so the bitmaps in use are never recycled.
        if (this.blurResult != blurResult) {
            if (this.blurResult != null) {
                // All four bitmaps of the old result are recycled here, so any view still drawing
                // them must already have been given the new result.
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

        var tempBitmap: Bitmap? = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        // A fresh bitmap is made on each call, so the previous cached one is always recycled here.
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

        // Posts WallpaperChangeTask only when the flag differs from the last seen value, so
        // repeated refreshes with no change post nothing.
        val currentNoWallpaper = wallpaperManager.wallpaperInfo == null
        if (currentNoWallpaper != noWallpaperInfo) {
            noWallpaperInfo = currentNoWallpaper
            MainThread.post(WallpaperChangeTask(this, 0))
        }

        // The blur steps run only while noWallpaperInfo is true; otherwise the result is cleared
        // and its bitmaps recycled.
        if (!noWallpaperInfo) {
            setBlurResult(null)
            return
        }

        val wallpaperRef = d0_2(0)
        // If the wallpaper can't be read, the error is posted to the main thread and no result is
        // built; the old result stays as it was.
        val wallpaperDrawable: Bitmap = try {
            AppExecutors.drawableToBitmap(wallpaperManager.drawable) as Bitmap
        } catch (e: Exception) {
            MainThread.post(AutoLaunchLambda(6, e, this))
            return
        }
        // wallpaperRef always points to the newest bitmap in the chain, and is handed to
        // BlurCallback with the result.
        wallpaperRef.a = wallpaperDrawable

        val resizedWallpaper = wallpaperDrawable

        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenWidthFloat = displayMetrics.widthPixels.toFloat()
        val screenHeightFloat = displayMetrics.heightPixels.toFloat()
        val widthScale = screenWidthFloat / resizedWallpaper.width
        val heightScale = screenHeightFloat / resizedWallpaper.height
        // Takes the larger scale so the image covers the screen on both axes. Example: a 1000x1000
        // image on a 1080x2400 screen gives max(1.08, 2.4) = 2.4, so 2400x2400.
        val scale = max(widthScale, heightScale)

        // A zero scale would make createScaledBitmap fail on a 0 size, so the image is then used
        // as it is.
        val finalWallpaper = if (scale <= 0.0f) {
            resizedWallpaper
        } else {
            // max() keeps float rounding from leaving the scaled size a pixel short of the screen,
            // which would make the crop below go out of bounds.
            val scaledWidth = max(screenWidthFloat, resizedWallpaper.width * scale).toInt()
            val scaledHeight = max(screenHeightFloat, resizedWallpaper.height * scale).toInt()
            val scaledBitmap = Bitmap.createScaledBitmap(resizedWallpaper, scaledWidth, scaledHeight, false)

            // Centres the crop vertically. In the 2400x2400 example the height fits, so yOffset is
            // 0 and the crop takes the left 1080 columns.
            val yOffset = if (scaledBitmap.height > displayMetrics.heightPixels) {
                (scaledBitmap.height - displayMetrics.heightPixels) / 2
            } else {
                0
            }

            val croppedBitmap = Bitmap.createBitmap(scaledBitmap, 0, yOffset, displayMetrics.widthPixels, displayMetrics.heightPixels)
            // Both source bitmaps are recycled once the crop exists; only the crop goes on.
            resizedWallpaper.recycle()
            scaledBitmap.recycle()
            croppedBitmap
        }
        wallpaperRef.a = finalWallpaper

        val mutableWallpaper = Bitmap.createBitmap(finalWallpaper.width, finalWallpaper.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas()
        canvas.setBitmap(mutableWallpaper)

        val saturationMatrix = ColorMatrix()
        // Saturation 1.25 adds 25% colour before blurring, since blurring mutes colour.
        saturationMatrix.setSaturation(1.25f)
        val colorFilter = ColorMatrixColorFilter(saturationMatrix)
        paint.colorFilter = colorFilter

        canvas.drawBitmap(finalWallpaper, 0.0f, 0.0f, paint)
        finalWallpaper.recycle()
        wallpaperRef.a = mutableWallpaper

        val futureResult = BannerBinding(14)
        val binding = (futureResult.source as BindingHolder).binding as BannerBinding
        // Kept outside the try so that on failure any levels already built can be recycled.
        var lowBlur: Bitmap? = null
        var midBlur: Bitmap? = null
        var highBlur: Bitmap? = null
        var maxBlur: Bitmap? = null
        try {
            lowBlur = blurProcessor.a(mutableWallpaper, blurLow)
            midBlur = blurProcessor.a(mutableWallpaper, blurMid)
            highBlur = blurProcessor.a(mutableWallpaper, blurHigh)
            maxBlur = blurProcessor.a(mutableWallpaper, blurMax)
            val result = BlurResult(lowBlur, midBlur, highBlur, maxBlur)
            val callback = binding.callback as BlurCallback?
            if (callback != null) {
                // Hands the result to a callback if one is set; otherwise stores it for delivery
                // once a callback is attached below.
                callback.invoke(result, null)
            } else {
                binding.result = result
            }
        } catch (e: Throwable) {
            lowBlur?.recycle()
            midBlur?.recycle()
            highBlur?.recycle()
            maxBlur?.recycle()
            val callback = binding.callback as BlurCallback?
            if (callback != null) {
                callback.invoke(null, e)
            } else {
                binding.exception = e
            }
        }

        // Deliver at once if already completed, otherwise wait for completion
        val resultMainThread = BlurCallback(this, wallpaperRef)
        val resultSafe = futureResult.result as BlurResult?
        if (resultSafe != null) {
            resultMainThread.invoke(resultSafe, null)
        } else {
            val exception = futureResult.exception as Throwable?
            if (exception != null) {
                resultMainThread.invoke(null, exception)
            } else {
                futureResult.callback = resultMainThread
            }
        }

        // A refresh asked for while this one ran is done now, once, and the flag is cleared first
        // so it doesn't loop.
        if (pendingRefresh) {
            pendingRefresh = false;
            refreshWallpaper();
        }
    }
}
