/*
 * A single function object that stands for three callbacks, selected by caseId. Case 0 hands two
 * file descriptors to BlackHoleService.handleEstablished, case 1 binds a SpeedTestTable into the
 * share screen, and any other id opens HistoryDetailActivity for a saved result. target and extra
 * are fixed at construction, and value arrives with invoke. Each branch casts them, so a
 * mismatched caseId throws ClassCastException.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import android.content.Intent
import android.os.ParcelFileDescriptor

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSpeedResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityShareBinding

class DispatchingCallback(
    @JvmField val caseId: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any?
) : (Any?) -> Any? {

    /**
     * Cases 0 and 1 return whatever the called function returns, and the fallback branch always
     * returns Unit.
     */
    override operator fun invoke(value: Any?): Any? = when (caseId) {
        0 -> BlackHoleService.handleEstablished(
            target as BlackHoleService,
            extra as ParcelFileDescriptor,
            value as ParcelFileDescriptor
        )
        1 -> ShareSpeedResultActivity.bindSpeedTestTable(
            target as ShareSpeedResultActivity,
            extra as ActivityShareBinding,
            value as SpeedTestTable
        )
        else -> {
            // Any caseId other than 0 or 1 lands here (SpeedTestRunnable passes 3), so target must be
            // a TestFragment and extra a Long item id. value is ignored.
            val testFragment = target as TestFragment
            val itemId = extra as Long
            // Any exception from analytics or from launching is swallowed, so invoke still returns
            // Unit.
            try {
                // With no launcher, neither the analytics event nor the launch happens.
                if (testFragment.activityResultLauncher != null) {
                    JavaUtils.sendAnalytics(
                        testFragment.mContext,
                        "Main_speed_test_result_show"
                    )
                    val putExtra: Intent =
                        Intent(
                            testFragment.mContext,
                            HistoryDetailActivity::class.java
                        ).putExtra("itemId", itemId).putExtra(
                            "isFromResult",
                            true
                        )
                    val launcher = testFragment.activityResultLauncher
                    if (launcher != null) {
                        launcher.launch(putExtra)
                    }
                }

            } catch (_: Exception) {
            }
            Unit
        }
    }
}
