/*
 * Calls one of two composables again, chosen by mode, which is set by the constructor used. Both
 * constructors fill the same fields, so each field's meaning depends on the mode. invoke casts
 * first, and in mode 0 onClick, back to the types that branch needs.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastTextButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda shared by two composables, selected by [mode]:
 * mode 0 calls [AdButton] again, mode 1 calls [VastTextButton] again.
 */
class ShapedContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * 0 from the Shape constructor, 1 from the String constructor; invoke treats any value other
     * than 0 as 1.
     */
    @JvmField val mode: Int
    @JvmField val mod: Modifier

    /** The [Shape] in mode 0, the second text in mode 1. */
    @JvmField val first: Any?
    @JvmField val colorLong: Long
    /**
     * Holds cd in both modes.
     */
    @JvmField val secondStr: String
    /**
     * In mode 0 this holds a DispatchTask, which this field can store only because a DispatchTask
     * is a Function0; invoke casts it back for AdButton.
     */
    @JvmField val onClick: Function0<Unit>
    /**
     * The caller's flags; invoke passes them with bit 0 set and ignores its own changed argument.
     */
    @JvmField val changed: Int

    /**
     * Mode 0: first holds the Shape and colorLong the tint.
     */
    constructor(
        modifier: Modifier,
        shape: Shape,
        tint: Long,
        cd: String,
        onClick: DispatchTask,
        changed: Int,
    ) : super(2) {
        this.mode = 0
        this.mod = modifier
        this.first = shape
        this.colorLong = tint
        this.secondStr = cd
        this.onClick = onClick
        this.changed = changed
    }

    /**
     * Mode 1: resourcePath is stored in first and jlong in colorLong; invoke passes secondStr
     * before first, so VastTextButton gets cd, then resourcePath, as here.
     */
    constructor(
        modifier: Modifier,
        cd: String,
        resourcePath: String,
        jlong: Long,
        onClick: Function0<Unit>,
        changed: Int,
    ) : super(2) {
        this.mode = 1
        this.mod = modifier
        this.secondStr = cd
        this.first = resourcePath
        this.colorLong = jlong
        this.onClick = onClick
        this.changed = changed
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // The cast of onClick holds only for objects built by the first constructor, which is
            // the only one that sets mode 0.
            0 -> AdButton(mod, first as Shape, colorLong, secondStr, onClick as DispatchTask, composer, this.changed or 1)
            else -> VastTextButton(mod, secondStr, first as String, colorLong, onClick, composer, this.changed or 1)
        }
    }
}
