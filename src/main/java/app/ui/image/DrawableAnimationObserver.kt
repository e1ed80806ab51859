/*
 * Ties an ImageView's animated drawable to a lifecycle: onStart and onStop set isStarted, and
 * updateAnimation starts or stops the current drawable to match. Each drawable from the load
 * callbacks goes through setDrawable, which stops the outgoing animation before swapping. Equality
 * and hash follow the ImageView, so two observers of the same view count as one.
 */
package app.ui.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DrawableAnimationObserver(val imageView: ImageView) : DefaultLifecycleObserver, Listener {

    var isStarted = false

    fun updateAnimation() {
        // A drawable that is not Animatable, or a null one, is left as it is.
        val animatable = imageView.drawable as? Animatable ?: return
        if (isStarted) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    override fun onLoadStart(drawable: Drawable) {
        setDrawable(drawable)
    }

    override fun onLoadError(drawable: Drawable) {
        setDrawable(drawable)
    }

    override fun onLoadSuccess(drawable: Drawable?) {
        setDrawable(drawable)
    }

    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is DrawableAnimationObserver && imageView == other.imageView)
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }
}
