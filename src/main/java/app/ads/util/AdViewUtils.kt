/*
 * Turns a view's layout params, measured size and padding into a width and height spec, maps small
 * integer codes to gravity flags, step values and display names, and wraps a few map, logging,
 * view and error-string helpers. resolveLayout calls resolveSize once per axis and returns null as
 * soon as either axis cannot be resolved. The object holds no state, so its static helpers can be
 * called in any order.
 */
package app.ads.util

import android.view.Gravity.BOTTOM
import android.view.Gravity.CENTER
import android.view.Gravity.CENTER_HORIZONTAL
import android.view.Gravity.LEFT
import android.view.Gravity.RIGHT
import android.view.Gravity.TOP
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Space

import coroutine.ContextElement
import coroutine.DispatcherProvider

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.x.c_2
import com.moloco.sdk.internal.publisher.l0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e

import size.FixedSize
import size.MatchParentSize
import size.SizeSpec
import size.ViewInfo

import stream.ContextStream

object AdViewUtils {


    @JvmStatic
    fun resolveLayout(adView: ViewInfo): SizeSpec? {
        val view = adView.view
        // A missing layoutParams is treated as MATCH_PARENT (-1), which never beats padding in
        // resolveSize, so the measured width decides; e.g. measured 300 with padding 20 gives
        // FixedSize(280).
        val widthParam = view.layoutParams?.width ?: MATCH_PARENT
        val intWidth = view.width
        // Padding is subtracted only when hasPadding is set; otherwise the full param or measured
        // size is used.
        val horizontalPadding = if (adView.hasPadding)
            view.paddingLeft + view.paddingRight
        else
            0

        // Width is resolved first, so a null width returns before the height is read.
        val widthSize = resolveSize(widthParam, intWidth, horizontalPadding) ?: return null
        val heightParam = view.layoutParams?.height ?: MATCH_PARENT
        val intHeight = view.height
        val verticalPadding = if (adView.hasPadding)
            view.paddingTop + view.paddingBottom
        else
            0

        return SizeSpec(
            width = widthSize, height =
                resolveSize(heightParam, intHeight, verticalPadding) ?: return null,
        )
    }

    // Wrap-content maps to the shared size object; otherwise the layout param, then the measured size, minus padding.
    @JvmStatic
    fun resolveSize(layoutParam: Int, measuredSize: Int, padding: Int): e? {
        // Branch order sets precedence: an explicit pixel param beats the measured size; e.g.
        // param 200 with padding 16 gives FixedSize(184), while param 10 with padding 16 gives -6
        // and falls through to the measured size.
        return when {
            layoutParam == WRAP_CONTENT -> MatchParentSize
            layoutParam - padding > 0 -> FixedSize(layoutParam - padding)
            measuredSize - padding > 0 -> FixedSize(measuredSize - padding)
            else -> null
        }
    }

    @JvmStatic
    fun toGravity(stage: Int): Int = when (stage) {
        1 -> TOP or LEFT
        2 -> TOP or CENTER_HORIZONTAL
        3 -> RIGHT or TOP
        4 -> CENTER
        5 -> BOTTOM or LEFT
        6 -> BOTTOM or CENTER_HORIZONTAL
        7 -> BOTTOM or RIGHT

        else -> throw NullPointerException()
    }

    @JvmStatic
    fun toStep(value: Int): Int {
        return when (value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NullPointerException()
        }

    }

    @JvmStatic
    fun getStageName(resource: Int): String = when (resource) {
        6 -> "FINISHED"

        1 -> "INITIALIZE"

        2 -> "RESOURCE_CACHE"

        4 -> "SOURCE"

        5 -> "ENCODE"

        3 -> "DATA_CACHE"

        else -> "null"
    }

    @JvmStatic
    fun getLevelName(count: Int): String = when (count) {
        1 -> {
            "debug"
        }

        2 -> {
            "info"
        }

        3 -> {
            "warning"
        }

        4 -> {
            "error"
        }

        5 -> {
            "none"
        }

        else -> {
            "null"
        }
    }
    @JvmStatic
    fun concatWithBoolean(message: String, boolean: Boolean) = message + boolean

    @JvmStatic
    fun putIntegerPair(
        destination: HashMap<String, Int?>,
        keyA: String,
        valueA: Int?,
        valueB: Int,
        keyB: String
    ) {
        // keyA is written first, so if both keys are equal, valueB is the value that remains.
        destination[keyA] = valueA
        destination[keyB] = valueB
    }


    @JvmStatic
    fun putIntPair(
        valueA: Int,
        destination: HashMap<String, Int>,
        keyA: String,
        valueB: Int,
        keyB: String
    ) {

        // As above, an equal keyB overwrites valueA.
        destination[keyA] = valueA
        destination[keyB] = valueB
    }

    @JvmStatic
    fun logToStream(
        errorLevel: Int,
        startPosition: Int,
        categoryValue: String,
        valueB: String,
        message: StringBuilder
    ) {

        // Mutates the caller's builder by appending categoryValue before the combined text is
        // forwarded with the level, position and valueB.
        message.append(categoryValue)
        sg.bigo.ads.common.t.a_2.a(errorLevel, startPosition, valueB, message.toString())
    }

    @JvmStatic
    fun addSpace(
        width: Int, height: Int, weight: Float,
        builder: sg.bigo.ads.ad.interstitial.e.b.a_2,
        view: Space,
    ) {

        // The weight shares out leftover LinearLayout space in proportion among weighted children.
        builder.addView(view, LinearLayout.LayoutParams(width, height, weight))
    }

    @JvmStatic
    fun concatWithError(message: String, error: IKAdError): String {
        return message + error
    }

    @JvmStatic
    fun logAdError(callback: c_2, tag: String, error: IKAdError, code: String, errorCode: IKSdkErrorCode): String {
        // The callback runs before the result is built; the returned text is code followed by the
        // string form of errorCode.
        callback.a(tag, error)
        return code + errorCode
    }

    @JvmStatic
    fun collectFlow(baseContext: ContextElement?, parameterName: String, childContext: ContextElement): ContextStream {
        // A null baseContext throws with parameterName as the message; otherwise a stream is built
        // from the shared dispatcher and childContext.
        if (baseContext == null) throw NullPointerException(parameterName)
        return l0_2.p(DispatcherProvider.dispatcher(), childContext)
    }
}
