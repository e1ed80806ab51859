/*
 * Click listener that opens the class held in classRef.a on the IkmASideC activity; both kind
 * branches make the same call, so kind changes nothing.
 */
package ui.clicklisteners

import android.view.View

import com.dortalor.android.sdk.activity.IkmASideC

import kotlin.jvm.internal.d0_2

class ActivityNavClickListener(val activity: IkmASideC, val classRef: d0_2, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.openTarget(classRef.a as Class<*>)
            else -> activity.openTarget(classRef.a as Class<*>)
        }
    }
}
