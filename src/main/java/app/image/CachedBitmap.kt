/*
 * Pairs a bitmap with nullable string extras; toString prints it as Value.
 */
package app.image

import android.graphics.Bitmap

data class CachedBitmap(
    val bitmap: Bitmap,
    val extras: Map<String, String?>
) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
