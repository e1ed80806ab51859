/*
 * Click listener for an IkmASideLock that either finishes the activity or opens classRef.a with
 * the string extra.a, going through unlockThenOpen when isSetFinish.a is true. Which of the two
 * public constructors is used sets kind. In kind 0, isFinish true finishes the activity and false
 * opens the target. In kind 1, isFinish true opens the target and false does nothing.
 */
package ui.clicklisteners

import android.view.View

import com.dortalor.android.sdk.activity.IkmASideLock

import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.z_2

class LockNavClickListener private constructor(
    val kind: Int,
    val isFinish: Boolean,
    val isSetFinish: z_2,
    val activity: IkmASideLock,
    val classRef: d0_2,
    val extra: d0_2
) : View.OnClickListener {

    /**
     * Passing activity before isSetFinish selects kind 0.
     */
    constructor(
        isFinish: Boolean,
        activity: IkmASideLock,
        isSetFinish: z_2,
        classRef: d0_2,
        extra: d0_2
    ) : this(0, isFinish, isSetFinish, activity, classRef, extra)

    /**
     * Passing isSetFinish before activity selects kind 1. The two types differ, so the argument
     * order alone picks the overload.
     */
    constructor(
        isFinish: Boolean,
        isSetFinish: z_2,
        activity: IkmASideLock,
        classRef: d0_2,
        extra: d0_2
    ) : this(1, isFinish, isSetFinish, activity, classRef, extra)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                if (isFinish) {
                    activity.finish()
                } else {
                    // isSetFinish is read at click time, so changes made after construction decide
                    // whether unlockThenOpen or openTarget runs.
                    if (isSetFinish.a) {
                        activity.unlockThenOpen(
                            classRef.a as Class<*>, extra.a as String
                        )
                    } else {
                        activity.openTarget(
                            classRef.a as Class<*>, extra.a as String
                        )
                    }
                }
            }

            else -> {
                // Kind 1 never finishes the activity; it acts only when isFinish is true, so with
                // isFinish false a click is ignored.
                if (isFinish) {
                    if (isSetFinish.a) {
                        activity.unlockThenOpen(
                            classRef.a as Class<*>, extra.a as String
                        )
                    } else {
                        activity.openTarget(
                            classRef.a as Class<*>, extra.a as String
                        )
                    }
                }
            }
        }
    }
}
