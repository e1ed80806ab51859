/*
 * Wraps one of two handlers as a one-argument function, chosen by kind. Each branch casts target,
 * extra and the result to fixed types, so a mismatch between kind and the stored values throws
 * ClassCastException. Any kind other than 0 passes timeout and the result, cast to IKAdError, to
 * s0_2.a.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import history.SpeedTestRecord

class ResultHandler(
    private val target: Any,
    private val extra: Any,
    private val timeout: Long,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        // Kind 0 handles a loaded history record; any other kind reports a splash ad error.
        if (kind == 0) {
            return HistoryDetailActivity.handleHistoryResult(target as HistoryDetailActivity, extra as SpeedTestRecord, timeout, result as SpeedTestTable)
        }
        return com.dortalor.sdk.ik_sdk.u.s0_2.a(target as kotlin.jvm.internal.d0_2, extra as t6.n_2, timeout, result as IKAdError)

    }
}
