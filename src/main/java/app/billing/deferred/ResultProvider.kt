/*
 * Defers a call on a shared boolean ref: id 0 runs PurchaseProcessor.logStartProcess, and any
 * other id runs CmpFormTimeoutLambda.cmpTimeoutMessage.
 */
package app.billing.deferred

import com.dortalor.sdk.ik_sdk.ads.CmpFormTimeoutLambda
import com.dortalor.sdk.ik_sdk.billing.PurchaseProcessor
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class ResultProvider(val value: Ref.BooleanRef, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> PurchaseProcessor.logStartProcess(value)
            else -> CmpFormTimeoutLambda.cmpTimeoutMessage(value)
        }
    }
}
