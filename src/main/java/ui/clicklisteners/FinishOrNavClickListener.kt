/*
 * On click, finishes the activity when isFinish is true and otherwise opens the class held in
 * classRef.a; the choice is fixed at construction.
 */
package ui.clicklisteners

import android.view.View

import com.dortalor.android.sdk.activity.IkmASideC

import kotlin.jvm.internal.d0_2

class FinishOrNavClickListener(
    val isFinish: Boolean,
    val activity: IkmASideC,
    val classRef: d0_2
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (isFinish) {
            activity.finish()
        } else {
            activity.openTarget(classRef.a as Class<*>)
        }
    }
}
