/*
 * Holds four untyped values and an integer type, and on each click casts the values to the
 * parameter types of one handler chosen by type, then forwards them together with the clicked
 * view. Type 0 goes to DialogUtils.onRateUsOldSubmitClick, 1 goes to onRateNewSubmitClick, 2 goes
 * to PlayerControlView.i.c, and every other value goes to the lock branch. The values must be
 * passed in the order and types that handler expects. A mismatch only shows up as a
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.os.Handler
import android.view.View

import com.dortalor.android.sdk.activity.IkmASideLock

import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackGroup
import io.bidmachine.media3.ui.PlayerControlView

import kotlin.jvm.internal.Ref

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RateUsOldBinding

class RateClickListener(
    first: Any,
    second: Any,
    third: Any,
    fourth: Any,
    val type: Int
) : View.OnClickListener {
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any

    init {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun onClick(v: View) {
        when (this.type) {
            0 -> DialogUtils.onRateUsOldSubmitClick(
                first as RateUsOldBinding,
                second as Activity,
                third as DialogUtils,
                fourth as Handler,
                v
            )
            1 -> DialogUtils.onRateNewSubmitClick(
                first as kotlin.jvm.internal.b0_2,
                second as Activity,
                third as DialogUtils,
                fourth as DialogUtils.GeneralDialogClickListener,
                v
            )
            2 -> PlayerControlView.i.c(
                first as PlayerControlView.i,
                second as Player,
                third as TrackGroup,
                fourth as PlayerControlView.h,
                v
            )
            else -> {
                // Any type other than 0 to 2 lands here. First holds the boolean that chooses
                // between unlockThenOpen and openTarget. Second is the lock. Third and fourth hold
                // the Class and String passed to that call.
                IkmASideLock.c
                // The Ref wrappers are read at click time, so whatever their element holds at the
                // moment of the click picks the branch and supplies the arguments, not what it
                // held at construction.
                val enabled = (first as Ref.BooleanRef).element
                val lock = second as IkmASideLock
                val classRef = third as Ref.ObjectRef<*>
                val nameRef = fourth as Ref.ObjectRef<*>
                if (enabled) {
                    lock.unlockThenOpen(classRef.element as Class<*>, nameRef.element as String)
                } else {
                    lock.openTarget(classRef.element as Class<*>, nameRef.element as String)
                }
            }
        }
    }
}
