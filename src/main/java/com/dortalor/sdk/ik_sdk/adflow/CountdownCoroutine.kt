/*
 * Waits the given number of milliseconds, then shows the close mark and clears the activity's
 * keepOpen flag in one step, with no per-second updates.
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

 suspend fun runCountdown(milliseconds: Ref.LongRef, textView: TextView?, activity: IkmInterAdActivity) {
  delay(milliseconds.element)
  textView?.text = " (X) "
  activity.keepOpen = false
}
