/*
 * Small extensions for reading a theme color attribute, switching view visibility and turning any
 * drawable into a bitmap.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

fun Context.getAttrColor(attr: Int): Int {
    val value = TypedValue()
    // The boolean result is ignored, so an attribute the theme does not define still returns
    // whatever data holds instead of failing.
    theme.resolveAttribute(attr, value, true)
    return value.data
}

fun View.makeGone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Drawable?.toBitMap(): Bitmap? {
    try {
        if (this == null) return null
        return when (this) {
            is BitmapDrawable -> {
                this.bitmap
            }
            else -> {
                // A drawable with no fixed size, such as one reporting -1 as its intrinsic width,
                // makes createBitmap throw, and the catch turns that into a null result.
                val bitmap = Bitmap.createBitmap(
                        intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                setBounds(0, 0, canvas.width, canvas.height)
                draw(canvas)
                bitmap
            }
        }
    } catch (e: Exception) {
        return null
    }
}
