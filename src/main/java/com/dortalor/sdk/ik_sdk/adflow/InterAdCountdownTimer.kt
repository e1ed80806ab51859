/*
 * A CountDownTimer that shows the whole seconds left once per second, then shows the close mark
 * and clears the activity's keepOpen flag when time runs out.
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.os.CountDownTimer
import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import kotlin.jvm.internal.Ref

 class InterAdCountdownTimer : CountDownTimer {
  private val countdownText: TextView?
  private val activity: IkmInterAdActivity

  constructor(milliseconds: Ref.LongRef, textView: TextView?, activity: IkmInterAdActivity) : super(
    milliseconds.element,
    1000L
  ) {
    this.countdownText = textView
    this.activity = activity
  }

  override fun onTick(millisUntilFinished: Long) {
    // Integer division floors the value, so 2500 ms left shows "2".
    countdownText?.text = (millisUntilFinished / 1000).toString()
  }

  override fun onFinish() {
    countdownText?.text = " (X) "
    this.activity.keepOpen = false
  }
}
