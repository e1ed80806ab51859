/*
 * A single-argument function whose branch is chosen by the integer kind fixed at construction,
 * with data and listener cast to whatever that branch expects. Branches route values into objects,
 * remove a posted callback, report a rewarded-video completion, send player events either to a
 * state flag or to player calls, turn layout coordinates into density-independent position and
 * size, publish a new value to a state holder and a callback, and build a View from a Context. A
 * kind paired with objects of the wrong types fails with ClassCastException at the first cast.
 */
package app.network

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.runtime.MutableState
import com.moloco.sdk.internal.publisher.x_2
import com.moloco.sdk.internal.publisher.y_2
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h

class BlockHandler(
        private val kind : Int,
        private val data: Any?,
        private val listener: Any?,
) : (Any?) -> Any? {

    override fun invoke(value : Any?): Any? {
        // Any kind outside 0 to 6 falls to the last branch.
        return when (kind) {
            0 -> {
                value as kc.o_2
                value.h(data as kc.p_2)
                value.h((listener as lc.d_2).c())
                Unit
            }
            1 -> {
                (data as cf.d_2)
                    .b
                    .removeCallbacks(listener as bf.b2_2)
                Unit
            }
            2 -> {
                val adInfo = (listener as x_2).b.createAdInfo()
                (data as y_2).onRewardedVideoCompleted(adInfo)
                Unit
            }
            3 -> {
                val event = value as c_2
                val controller = data as b1_2
                val state = controller.e
                // Three a_2 event constants only set the controller's e state to true; every other
                // event goes to the player, and an event matching no case is ignored.
                if (event == a_2.f) {
                    state.value = true
                } else if (event == a_2.b) {
                    state.value = true
                } else if (event == a_2.d) {
                    state.value = true
                } else {
                    val player = listener as z_2
                    if (event == a_2.h) {
                        player.a(true)
                    } else if (event == a_2.c) {
                        player.a(false)
                    } else if (event == a_2.a) {
                        player.a()
                    } else if (event is b_2) {
                        // b_2 events carry their own value a, which is forwarded to the player
                        // unchanged.
                        player.a(event.a)
                    }
                }
                Unit
            }
            4 -> {
                val coordinates = value as LayoutCoordinates
                val currentOs = data as d_2
                val oldOs = currentOs.a
                val density = Resources.getSystem().displayMetrics.density
                // Each position component is truncated to a whole pixel with toInt before being
                // divided by density; for example 300.7 at density 2.0 becomes 300, then 150.0.
                val point1 = (Offset.c(LayoutCoordinatesKt.e(coordinates)).toInt()).toFloat()
                val point2 = (Offset.d(LayoutCoordinatesKt.e(coordinates)).toInt()).toFloat()
                val newOs = g(point1 / density, point2 / density)
                // coordinates.a() packs two ints in one Long: the low 32 bits are read as height
                // and the high 32 bits as width, both divided by density; for example (1080 shl
                // 32) or 600 at density 3.0 gives width 360 and height 200.
                val height = ((coordinates.a() and 0xFFFFFFFFL).toInt()).toFloat() / density
                val width = ((coordinates.a() shr 32).toInt()).toFloat() / density
                val newPlayer = h(width, height)
                // The existing a part is carried over, so only position and size can differ from
                // the current value.
                val newCommonProperties = d_2(oldOs, newOs, newPlayer)
                // Only report a non-empty size that differs from the current one
                if ((height > 0 && width > 0) && newCommonProperties != currentOs) {
                    @Suppress("UNCHECKED_CAST")
                    val f = listener as (d_2) -> Any?
                    f(newCommonProperties)
                }
                Unit
            }
            5 -> {
                value as d_2
                // The state holder is updated before the callback runs, so a callback that reads
                // the state sees the new value.
                @Suppress("UNCHECKED_CAST")
                (listener as MutableState<d_2>).value = value
                @Suppress("UNCHECKED_CAST")
                (data as (d_2) -> Any?).invoke(value)
                Unit
            }
            6 -> {
                // Unlike the other branches, kind 6 returns the View the factory builds rather
                // than Unit.
                value as Context
                @Suppress("UNCHECKED_CAST")
                (data as (Context, q_2) -> View).invoke(value, listener as q_2)
            }
            else -> {
                // A null data skips the first call, but listener must be a non-null function and
                // is always called with the same value.
                @Suppress("UNCHECKED_CAST")
                (data as ((Any?) -> Any?)?)?.invoke(value)
                @Suppress("UNCHECKED_CAST")
                (listener as (Any?) -> Any?).invoke(value)
                Unit
            }
        }
    }
}
